/*
 * Converts PriceIndicatorPrice2 values, splitting each JSON object between this adapter, which
 * owns "__typename", and PriceRangeAdapter, which owns the priceIndicatorPriceFragment fields.
 * fromJson must read the typename before calling rewind(), and the price fragment is then decoded
 * from the object's start.
 */
package app.vehicle

import app.vehicle.MetaEvaluationFragment.PriceIndicatorPrice2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ListingFragmentAdapter : Adapter<PriceIndicatorPrice2> {
  /**
   * Has one entry, so selectName can only answer 0 here, and any other result ends the loop below.
   */
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceIndicatorPrice2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val priceIndicatorPrice = PriceRangeAdapter.fromJson(reader, customScalarAdapters)
    return PriceIndicatorPrice2(
      __typename = typename!!,
      priceIndicatorPriceFragment = priceIndicatorPrice
    )
  }

  /**
   * Output order is fixed: "__typename" first, then whatever PriceRangeAdapter writes into the
   * same already-open object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceIndicatorPrice2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = PriceRangeAdapter.RESPONSE_NAMES
    PriceRangeAdapter.toJson(writer, customScalarAdapters, value.priceIndicatorPriceFragment)
  }
}
