package app.inspection.adapters

import app.inspection2.EvaReRunAuctionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads __typename and then the CarInspectionAdapter fragment of the rerun result from one object.
 */
object EvaRerunAuto1AuctionDataAdapter : ResponseAdapter<EvaReRunAuctionMutation.EvaRerunAuto1Auction> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaReRunAuctionMutation.EvaRerunAuto1Auction {
        var typename: String? = null

        // Only __typename is read; any other name ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = string.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // rewind depends on EvaRerunAuto1AuctionAdapter passing a buffered reader, so the fragment
        // can read the fields skipped above.
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.read(reader, customScalarAdapters)

        // Throws when __typename is absent.
        return EvaReRunAuctionMutation.EvaRerunAuto1Auction(
            typename = typename!!,

            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaReRunAuctionMutation.EvaRerunAuto1Auction,
    ) {
        writer.name("__typename")
        string.toJson(writer, customScalarAdapters, value.typename)

        // Write fragment properties
        CarInspectionAdapter.RESPONSE_NAMES
        // Fragment fields are written flat into the current object after __typename.
        CarInspectionAdapter.write(
            writer,
            customScalarAdapters,
            value.inspectionDetailsFragment
        )
    }
}
