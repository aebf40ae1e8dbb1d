package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the suggested-price fragment together with its __typename.
 */
object AsPartAdapter : b_2<ExpectedPriceOptions.SuggestedPrice> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      ExpectedPriceOptions.SuggestedPrice {
    var typeName: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typeName = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding after the first scan lets PriceAdapter read every field from the start.
    reader.rewind()
    val suggestedPriceFragment = PriceAdapter.readPrice(reader, customScalarAdapters)

    // typeName is required; a missing __typename throws here.
    return ExpectedPriceOptions.SuggestedPrice(
      typeName = typeName!!,
      suggestedPriceFragment = suggestedPriceFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: ExpectedPriceOptions.SuggestedPrice,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typeName)
    PriceAdapter.writePrice(writer, customScalarAdapters, value.suggestedPriceFragment)
  }
}
