/*
 * Converts the data of the VIN submission mutation, whose single field is a nullable object
 * decoded by MsiSubmitVinDataAdapter. Unlike the list adapters, a missing or null msiSubmitVin is
 * kept as null rather than failing with !!.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.MSISubmitVinMutation
object MsiSubmitVinAdapter : Adapter<MSISubmitVinMutation.Data> {

    val RESPONSE_NAMES = listOf("msiSubmitVin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MSISubmitVinMutation.Data {
        var msiSubmitVin: MSISubmitVinMutation.MsiSubmitVin? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so MsiSubmitVinDataAdapter can rewind inside it.
                // nullable() returns null for a JSON null without calling the inner adapter.
                0 -> msiSubmitVin = MsiSubmitVinDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the msiSubmitVin key never appears, the field stays at its initial null.
        return MSISubmitVinMutation.Data(
            msiSubmitVin = msiSubmitVin
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MSISubmitVinMutation.Data) {
        writer.name("msiSubmitVin")
        MsiSubmitVinDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.msiSubmitVin)
    }
}
