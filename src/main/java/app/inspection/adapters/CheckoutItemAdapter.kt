/*
 * Reads and writes the object returned by the custom-auction-tracks submission as a __typename
 * plus a details fragment handled by CarInspectionAdapter. The reader passes over the same JSON
 * object twice: first here for __typename, then, after a rewind, inside CarInspectionAdapter for
 * that fragment's own fields. Writing follows the same order, putting the fragment's fields into
 * the same object after __typename.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToCustomAuctionTracksMutation
import app.vehicle.CarInspectionAdapter

object CheckoutItemAdapter : Adapter<SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks> {
    /**
     * Only __typename is read here, at index 0; every other field is left for
     * CarInspectionAdapter.
     */
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks {
        var `__typename`: String? = null
        while (true) {
            // Any result other than 0, including the end of the object, ends the scan without
            // consuming other names.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind moves the reader back to the start of this object so the fragment adapter sees
        // all fields again; this needs a reader that can rewind, such as one over a buffered map.
        reader.rewind()
        val details = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if the object had no __typename.
        return SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks(
            `__typename` = `__typename`!!,
            details = details,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        CarInspectionAdapter.RESPONSE_NAMES
        // The fragment's fields are written straight into the current object, with no nested name
        // of their own.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.details)
    }
}
