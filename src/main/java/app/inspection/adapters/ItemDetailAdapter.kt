/*
 * Reads and writes the PiSubmitServiceAndTechnicalInspection object of the PI inspection update
 * mutation as a __typename plus an inspection-details fragment handled by CarInspectionAdapter.
 * The same JSON object is read twice: here to extract __typename, then from its start again by the
 * fragment adapter after a rewind. Writing mirrors this order: __typename first, then the
 * fragment's fields in the same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object ItemDetailAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection> {
    /**
     * __typename is the only name matched here, and selectName reports it as 0.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection {
        var `__typename`: String? = null
        while (true) {
            // Any other index ends the loop; unmatched names are not consumed here.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This rewind lets CarInspectionAdapter read fields that came before or after __typename
        // alike; it requires a reader that can rewind.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws a NullPointerException when the object carried no __typename.
        return UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiSubmitServiceAndTechnicalInspection,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // The fragment's fields are written inline into the current object, not under a separate
        // name.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
