/*
 * Reads and writes the ReplaceAdditionalCarImages object of the inspection update mutation as a
 * __typename plus an inspection-details fragment handled by CarInspectionAdapter. The reader first
 * scans the object for __typename, then rewinds so the fragment adapter can read the whole object
 * from its start. When writing, __typename comes first, followed by the fragment's fields in the
 * same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

object InspectionItemAdapter : Adapter<UpdateInspectionMutation.ReplaceAdditionalCarImages> {
    /**
     * selectName returns 0 for __typename, the only name this adapter reads directly.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.ReplaceAdditionalCarImages {
        var `__typename`: String? = null
        while (true) {
            // Any result other than 0 ends the scan, leaving the remaining fields for
            // CarInspectionAdapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the rewind the fragment adapter starts at the first field again; this needs a
        // reader that can rewind, such as one over a buffered map.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // If the object had no __typename, the !! throws a NullPointerException.
        return UpdateInspectionMutation.ReplaceAdditionalCarImages(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.ReplaceAdditionalCarImages,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // The fragment writes its fields into the current object, with no name of its own in front
        // of them.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
