package app.vehicle

import app.vehicle.ExpectedPriceOptions.ExpectedPriceLimit
import app.vehicle.ExpectedPriceOptions.SaleConfidenceLevel
import app.vehicle.ExpectedPriceOptions.SuggestedPrice
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes ExpectedPriceOptions, with fields matched by their index in RESPONSE_FIELDS.
 */
object SalePriceInfoAdapter : b_2<ExpectedPriceOptions> {
  /**
   * The order here fixes the indices 0, 1 and 2 in read; reordering it without changing the when
   * branches would put values into the wrong fields.
   */
  val RESPONSE_FIELDS: List<String> = listOf("suggestedPrice", "expectedPriceLimit", "saleConfidenceLevels")

  override fun a(reader: g_2, customScalarAdapters: j_2): ExpectedPriceOptions = read(reader, customScalarAdapters)

  override fun b(writer: h_2, customScalarAdapters: j_2, value: ExpectedPriceOptions) =
    write(writer, customScalarAdapters, value)

  @Suppress("NAME_SHADOWING")
  fun read(reader: g_2, customScalarAdapters: j_2): ExpectedPriceOptions {
    var suggestedPrice: SuggestedPrice? = null
    var expectedPriceLimit: ExpectedPriceLimit? = null
    var saleConfidenceLevels: List<SaleConfidenceLevel>? = null
    while (true) {
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> suggestedPrice = d_2.c(AsPartAdapter, true).a(reader, customScalarAdapters)
        1 -> expectedPriceLimit = d_2.c(ExpectedPriceLimitAdapter, true).a(reader, customScalarAdapters)
        // A nullable list of non-null SaleConfidenceLevel values, so a missing or null field stays
        // null instead of failing.
        2 -> saleConfidenceLevels = d_2.b(d_2.a(d_2.c(PriceRangeAdapter2, true))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExpectedPriceOptions(
      suggestedPrice = suggestedPrice!!,
      expectedPriceLimit = expectedPriceLimit!!,
      saleConfidenceLevels = saleConfidenceLevels
    )
  }

  fun write(writer: h_2, customScalarAdapters: j_2, value: ExpectedPriceOptions) {
    // Write order follows RESPONSE_FIELDS, so output keeps the same field order as the response.
    writer.V0("suggestedPrice")
    d_2.c(AsPartAdapter, true).b(writer, customScalarAdapters, value.suggestedPrice)
    writer.V0("expectedPriceLimit")
    d_2.c(ExpectedPriceLimitAdapter, true).b(writer, customScalarAdapters, value.expectedPriceLimit)
    writer.V0("saleConfidenceLevels")
    d_2.b(d_2.a(d_2.c(PriceRangeAdapter2, true))).b(writer, customScalarAdapters, value.saleConfidenceLevels)
  }
}
