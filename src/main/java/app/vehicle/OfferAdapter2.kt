/*
 * Maps a CounterOfferFragment.SellerOffer, whose JSON object carries a __typename with the price
 * fragment's fields flattened beside it. Reading takes the typename, rewinds, and lets
 * MoneyAdapter.read parse the price fields. Writing calls MoneyAdapter.write after the typename,
 * into the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.CounterOfferFragment.SellerOffer
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfferAdapter2 : Adapter<SellerOffer> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SellerOffer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
    return SellerOffer(
      __typename = typename!!,
      priceFragment = priceFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SellerOffer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val _flattenedFragmentfieldNames = MoneyAdapter.RESPONSE_NAMES
    // No beginObject or endObject is written here, so the caller must already have opened the
    // object that the price fields join.
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
