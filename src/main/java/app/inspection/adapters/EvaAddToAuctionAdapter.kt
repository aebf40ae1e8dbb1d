/*
 * Converts the response data, and the single field's object goes through DorriRexTypenameAdapter
 * on both read and write. The model property is evaAddToAuction, while the JSON key is
 * "evaAddToAuto1Auction".
 */
package app.inspection.adapters

import app.inspection2.EvaAddToAuto1AuctionMutation.Data
import app.inspection2.EvaAddToAuto1AuctionMutation.EvaAddToAuctionItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the response data of EvaAddToAuto1AuctionMutation. It holds a single field,
 * "evaAddToAuto1Auction".
 */
object EvaAddToAuctionAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf("evaAddToAuto1Auction")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var evaAddToAuction: EvaAddToAuctionItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object, which DorriRexTypenameAdapter needs because it calls
        // reader.rewind() to read its fragment.
        0 -> evaAddToAuction =
            DorriRexTypenameAdapter.obj(
              true
            ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the key never appeared.
    return Data(evaAddToAuction = evaAddToAuction!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("evaAddToAuto1Auction")
    // obj wraps the item's fields in braces, so DorriRexTypenameAdapter itself writes only names
    // and values.
    DorriRexTypenameAdapter.obj(
      true
    ).toJson(writer, customScalarAdapters, value.evaAddToAuction)
  }
}
