/*
 * Reads and writes the ReplaceMainCarImages object of the inspection update mutation as a
 * __typename plus an inspection-details fragment handled by CarInspectionAdapter. Parsing scans
 * for __typename, rewinds to the object's start, and lets the fragment adapter read the whole
 * object. Serialising writes __typename first and then lets the fragment add its fields to the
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

object ItemSummaryAdapter : Adapter<UpdateInspectionMutation.ReplaceMainCarImages> {
    /**
     * Only __typename is listed, so selectName can match it alone, at index 0.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.ReplaceMainCarImages {
        var `__typename`: String? = null
        while (true) {
            // Any result other than 0 ends the loop; the fragment adapter reads the other fields
            // below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of this object lets the fragment adapter see every field again;
        // the reader must support rewind.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws when __typename was absent, so every parsed object must carry it.
        return UpdateInspectionMutation.ReplaceMainCarImages(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.ReplaceMainCarImages,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // Written inline after __typename, the fragment's fields share one JSON object with it.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
