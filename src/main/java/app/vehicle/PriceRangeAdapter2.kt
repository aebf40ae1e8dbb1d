package app.vehicle

import app.vehicle.ExpectedPriceOptions.SaleConfidenceLevel
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for one SaleConfidenceLevel list item: typename plus a PriceRangeAdapter3 fragment.
 */
object PriceRangeAdapter2 : b_2<SaleConfidenceLevel> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): SaleConfidenceLevel {
    var typename: String? = null
    while (true) {
      // Only "__typename" is matched; any other field ends this loop.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val saleConfidenceLevel = PriceRangeAdapter3.read(reader, customScalarAdapters)
    return SaleConfidenceLevel(
      typename = typename!!,
      saleConfidenceLevelFragment = saleConfidenceLevel
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: SaleConfidenceLevel) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The names are looked up but never used.
    val responseNames = PriceRangeAdapter3.RESPONSE_NAMES
    PriceRangeAdapter3.write(writer, customScalarAdapters, value.saleConfidenceLevelFragment)
  }
}
