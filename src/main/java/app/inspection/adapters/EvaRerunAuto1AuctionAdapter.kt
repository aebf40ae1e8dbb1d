/*
 * Reads and writes the root data of EvaReRunAuctionMutation, whose single field
 * "evaRerunAuto1Auction" is handled by EvaRerunAuto1AuctionDataAdapter. fromJson leaves the loop
 * when selectName returns -1 at the end of the root object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.EvaReRunAuctionMutation

object EvaRerunAuto1AuctionAdapter : Adapter<EvaReRunAuctionMutation.Data> {
    private val RESPONSE_NAMES = listOf("evaRerunAuto1Auction")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaReRunAuctionMutation.Data {
        var evaRerunAuto1Auction: EvaReRunAuctionMutation.EvaRerunAuto1Auction? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so EvaRerunAuto1AuctionDataAdapter can
                // rewind and read it twice, once for "__typename" and once for its fragment.
                0 -> evaRerunAuto1Auction =
                    EvaRerunAuto1AuctionDataAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The field is required; without it !! throws NullPointerException.
        return EvaReRunAuctionMutation.Data(evaRerunAuto1Auction = evaRerunAuto1Auction!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaReRunAuctionMutation.Data,
    ) {
        writer.name("evaRerunAuto1Auction")
        EvaRerunAuto1AuctionDataAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.evaRerunAuto1Auction
        )
    }
}
