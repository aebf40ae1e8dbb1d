/*
 * Decodes and encodes EndPrice by reading "__typename" itself and leaving the priceFragment fields
 * of the same JSON object to MoneyAdapter's read and write. After the typename loop, rewind()
 * restarts the object so MoneyAdapter reads from its first field. On output, both parts go into
 * the one object the caller has already begun.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.SaleConfidenceLevelFragment.EndPrice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceFragmentAdapter : Adapter<EndPrice> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndPrice {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
    // Requires "__typename": typename!! throws NullPointerException when it was never matched.
    return EndPrice(
      __typename = typename!!,
      priceFragment = priceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = MoneyAdapter.RESPONSE_NAMES
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
