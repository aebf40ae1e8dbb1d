/*
 * Reads and writes CarStateFragment.TopBid by handling __typename itself and passing the rest of
 * the same object to KeyOfferAdapter. Reading takes __typename, rewinds, and then parses the
 * object again as carTopBidFragment. Writing emits __typename first and then KeyOfferAdapter's
 * output on the same writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsOwnerAdapter : Adapter<CarStateFragment.TopBid> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment.TopBid {
    var typename: String? = null

    // If __typename appears more than once, the last value wins because each match overwrites
    // typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, KeyOfferAdapter would begin after the fields already consumed.
    reader.rewind()
    val carTopBidFragment = KeyOfferAdapter.fromJson(reader, customScalarAdapters)

    return CarStateFragment.TopBid(
      typename = typename!!,
      carTopBidFragment = carTopBidFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment.TopBid,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    KeyOfferAdapter.toJson(writer, customScalarAdapters, value.carTopBidFragment)
  }
}
