package app.vehicle

import app.vehicle.SaleConfidenceLevelFragment.EndPrice
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Only EndPrice is covered here; StartPrice has the same shape but a separate type.
 */
object PriceFragmentAdapter : b_2<EndPrice> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): EndPrice {
    var typename: String? = null
    while (true) {
      // Only "__typename" is read before the fragment.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
    return EndPrice(
      __typename = typename!!,
      priceFragment = priceFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: EndPrice) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Never read.
    val responseNames = MoneyAdapter.responseNames
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
