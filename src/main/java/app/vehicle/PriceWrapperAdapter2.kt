/*
 * Turns a JSON object into CounterOfferFragment.BuyerOffer by first capturing __typename, then
 * rewinding so MoneyAdapter.read parses the same object into priceFragment. Writing emits
 * __typename and then calls MoneyAdapter.write on the same writer.
 */
package app.vehicle

import app.vehicle.CounterOfferFragment.BuyerOffer
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PriceWrapperAdapter2 : Adapter<BuyerOffer> {
  val typenameKeys = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerOffer {
    var _0__typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> { _0__typename = StringAdapter.fromJson(reader, customScalarAdapters) }
        else -> { break }
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val _0__priceFragment = MoneyAdapter.read(reader, customScalarAdapters)

    // A missing __typename leaves the variable null, and the !! then throws a NullPointerException
    // instead of building a BuyerOffer.
    return BuyerOffer(
      __typename = _0__typename!!,
      priceFragment = _0__priceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerOffer) {
    value as BuyerOffer
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This call adds no object boundaries of its own, so its output lands in the object the caller
    // opened.
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
