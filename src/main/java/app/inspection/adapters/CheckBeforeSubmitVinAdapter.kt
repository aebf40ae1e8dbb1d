/*
 * Converts the data payload of CheckBeforeSubmitVinQuery between JSON and
 * CheckBeforeSubmitVinQuery.Data, whose one field, checkBeforeSubmitVin, is required. fromJson
 * walks the object's names, passes the matching value to VehicleTypenameAdapter wrapped with
 * obj(true), and builds Data from it. toJson writes the name and hands the value to the same
 * wrapped adapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.CheckBeforeSubmitVinQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CheckBeforeSubmitVinAdapter : Adapter<CheckBeforeSubmitVinQuery.Data> {
    val RESPONSE_NAMES = listOf("checkBeforeSubmitVin")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CheckBeforeSubmitVinQuery.Data {
        // Stays null unless the name is read. A response without it makes the `!!` below throw
        // NullPointerException rather than build Data.
        var checkBeforeSubmitVin: CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin? = null
        while (true) {
            // Result 0 is the only index RESPONSE_NAMES has, so every other result stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    checkBeforeSubmitVin =
                        VehicleTypenameAdapter.obj(true).fromJson(
                            reader,
                            customScalarAdapters
                        ) as CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin

                else -> break
            }
        }
        return CheckBeforeSubmitVinQuery.Data(
            checkBeforeSubmitVin = checkBeforeSubmitVin!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitVinQuery.Data
    ) {
        writer.name("checkBeforeSubmitVin")
        VehicleTypenameAdapter.obj(true).toJson(writer,
            customScalarAdapters,
            value.checkBeforeSubmitVin)
    }
}
