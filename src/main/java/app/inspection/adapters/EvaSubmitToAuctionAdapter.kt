/*
 * Converts EvaSubmitToAuctionMutation.Data to and from JSON. Its only field, evaSubmitToAuction,
 * is required. Its nested object is handled by OfferDataAdapter2, imported here under the alias
 * EvaSubmitToAuctionItemAdapter and wrapped in obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaSubmitToAuctionMutation
import app.inspection.adapters.OfferDataAdapter2 as EvaSubmitToAuctionItemAdapter

object EvaSubmitToAuctionAdapter : Adapter<EvaSubmitToAuctionMutation.Data> {
  /**
   * The index of each name is what selectName returns, so this list and the when branches must
   * stay aligned.
   */
  val EVA_SUBMIT_TO_AUCTION_NAMES = listOf<String>(
    "evaSubmitToAuction"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaSubmitToAuctionMutation.Data {
    var _evaSubmitToAuction: EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem? = null

    while (true) {
      when (reader.selectName(EVA_SUBMIT_TO_AUCTION_NAMES)) {
        // The true flag buffers the nested object, so the item adapter may rewind inside it.
        0 -> _evaSubmitToAuction = EvaSubmitToAuctionItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
      // If evaSubmitToAuction never appears, the !! throws NullPointerException instead of
      // building Data.
      return EvaSubmitToAuctionMutation.Data(evaSubmitToAuction = _evaSubmitToAuction!!)
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToAuctionMutation.Data
  ) {
    writer.name("evaSubmitToAuction")
    EvaSubmitToAuctionItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.evaSubmitToAuction)
  }
}
