/*
 * Reads and writes the additional-data result of the inspection update. The result combines its
 * __typename with an inspection-details fragment parsed from the same JSON object. Reading
 * collects __typename, rewinds, and lets CarInspectionAdapter read the object again. Writing emits
 * __typename and then the fragment's fields into the same open object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object ResultTypenameAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitAdditionalData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePiInspectionMutation.PiSubmitAdditionalData {
        var typename: String? = null
        loop@ while (true) {
            // This pass stops at -1 from selectName and keeps only __typename.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! makes __typename mandatory and throws if it was never read.
        return UpdatePiInspectionMutation.PiSubmitAdditionalData(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * This writes no braces, so the caller must have begun the object. The fragment's fields land
     * beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePiInspectionMutation.PiSubmitAdditionalData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
