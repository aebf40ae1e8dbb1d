/*
 * Reads and writes the VIN submission result as __typename plus an inspection fragment handled by
 * InspectionAdapter. fromJson takes __typename in a first pass, rewinds, and lets
 * InspectionAdapter.read parse the same object. This depends on MsiSubmitVinAdapter having
 * buffered the object with obj(true). toJson writes __typename and then InspectionAdapter.write
 * appends the fragment's fields into the same open object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.MSISubmitVinMutation
import vehicle.graphql.InspectionAdapter

object MsiSubmitVinDataAdapter : Adapter<MSISubmitVinMutation.MsiSubmitVin> {

    /**
     * Only __typename is selected in the first pass. Other keys end the loop and are read in the
     * second pass.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MSISubmitVinMutation.MsiSubmitVin {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val inspectionDetails = InspectionAdapter.read(reader, customScalarAdapters)
        // typename!! fails with NullPointerException when __typename was absent, even if the
        // inspection fields were complete.
        return MSISubmitVinMutation.MsiSubmitVin(
            typename = typename!!,
            inspectionDetails = inspectionDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MSISubmitVinMutation.MsiSubmitVin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        InspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetails)
    }
}
