/*
 * Reads an evaRerunAuto1Auction object twice: a first pass takes only "__typename", then the
 * reader is rewound and CarInspectionAdapter reads the same object for the inspection details
 * fragment. toJson writes "__typename" followed by the fragment's fields in one object. The
 * two-pass read depends on the buffered reader that EvaRerunAuto1AuctionAdapter passes in.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.EvaReRunAuctionMutation
import app.vehicle.CarInspectionAdapter

object EvaRerunAuto1AuctionDataAdapter : Adapter<EvaReRunAuctionMutation.EvaRerunAuto1Auction> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaReRunAuctionMutation.EvaRerunAuto1Auction {
        var typename: String? = null

        while (true) {
            // Other names are skipped here and are left for the fragment pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The loop above has read to the end of the object, and rewinding lets
        // CarInspectionAdapter see its fields from the start.
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // No "__typename" in the object makes this throw NullPointerException.
        return EvaReRunAuctionMutation.EvaRerunAuto1Auction(
            typename = typename!!,

            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaReRunAuctionMutation.EvaRerunAuto1Auction,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Write fragment properties
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(
            writer,
            customScalarAdapters,
            value.inspectionDetailsFragment
        )
    }
}
