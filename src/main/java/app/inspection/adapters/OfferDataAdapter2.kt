/*
 * Reads and writes the EvaSubmitToAuctionItem object of the auction submission mutation as a
 * __typename plus an inspection-details fragment read by CarInspectionAdapter. The reader passes
 * over one object twice: once here to pick out __typename, then, after a rewind, in the fragment
 * adapter. Writing emits __typename and then the fragment's fields into the same object. The
 * result's property is named inspectionDetails.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaSubmitToAuctionMutation
import app.vehicle.CarInspectionAdapter

object OfferDataAdapter2 : Adapter<EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem> {
    /**
     * selectName returns 0 for __typename, the only name handled here.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem {
        var `__typename`: String? = null
        while (true) {
            // A result other than 0 stops the loop; the fragment adapter reads the remaining
            // fields after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the start of this object gives CarInspectionAdapter every field; this only
        // works on a reader that can rewind.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws when __typename never appeared, so the field is required.
        return EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem(
            `__typename` = `__typename`!!,
            inspectionDetails = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // The fragment's fields are written directly into the current object, with no name of
        // their own.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetails)
    }
}
