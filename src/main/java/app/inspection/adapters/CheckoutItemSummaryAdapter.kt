/*
 * Reads and writes the PiSubmitSecondaryWheels object of the PI inspection update mutation as a
 * __typename plus an inspection-details fragment handled by CarInspectionAdapter. Parsing scans
 * the object for __typename, rewinds, and lets the fragment adapter read the whole object from its
 * start. Serialising writes __typename and then the fragment's fields into the same object, so
 * both halves share one JSON object in either direction.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object CheckoutItemSummaryAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitSecondaryWheels> {
    /**
     * The single entry means selectName can only match __typename, returning 0.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiSubmitSecondaryWheels {
        var `__typename`: String? = null
        while (true) {
            // Any other index ends the loop, leaving the rest of the object unread at this point.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the object's start lets the fragment adapter read every field, including
        // any that came before __typename; this works only on a reader able to rewind.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! makes __typename required: it throws if the name was never found.
        return UpdatePiInspectionMutation.PiSubmitSecondaryWheels(
            `__typename` = `__typename`!!,
            inspectionDetailsFragment = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiSubmitSecondaryWheels,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // The fragment is written inline, not under a field name of its own.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
