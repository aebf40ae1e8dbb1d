package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Combines "__typename" with the whole object read by PriceRangeAdapter.
 */
object ListingFragmentAdapter : b_2<PriceIndicatorPrice2> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): PriceIndicatorPrice2 {
    var typename: String? = null
    while (true) {
      // The loop stops on the first field not in RESPONSE_FIELDS, leaving the remaining fields for
      // the fragment.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val priceIndicatorPrice = PriceRangeAdapter.fromJson(reader, customScalarAdapters)
    return PriceIndicatorPrice2(
      typename = typename!!,
      priceIndicatorPriceFragment = priceIndicatorPrice
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PriceIndicatorPrice2) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Unused local; the field names are not passed on.
    val fieldNames = PriceRangeAdapter.fieldNames
    PriceRangeAdapter.toJson(writer, customScalarAdapters, value.priceIndicatorPriceFragment)
  }
}
