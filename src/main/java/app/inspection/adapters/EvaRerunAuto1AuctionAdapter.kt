package app.inspection.adapters

import app.inspection2.EvaReRunAuctionMutation

/**
 * Reads and writes the root "evaRerunAuto1Auction" field of the mutation result.
 */
object EvaRerunAuto1AuctionAdapter : ResponseAdapter<EvaReRunAuctionMutation.Data> {
    private val RESPONSE_NAMES = listOf("evaRerunAuto1Auction")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaReRunAuctionMutation.Data {
        var evaRerunAuto1Auction: EvaReRunAuctionMutation.EvaRerunAuto1Auction? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered, because EvaRerunAuto1AuctionDataAdapter rewinds the reader to read its
                // fragment fields from the same object.
                0 -> evaRerunAuto1Auction =
                    obj(EvaRerunAuto1AuctionDataAdapter, true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The !! throws when the field is missing from the response.
        return EvaReRunAuctionMutation.Data(evaRerunAuto1Auction = evaRerunAuto1Auction!!)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaReRunAuctionMutation.Data,
    ) {
        writer.name("evaRerunAuto1Auction")
        obj(EvaRerunAuto1AuctionDataAdapter, true).toJson(
            writer,
            customScalarAdapters,
            value.evaRerunAuto1Auction
        )
    }
}
