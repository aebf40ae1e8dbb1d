package app.inspection.adapters

import app.inspection2.GetExpectedPriceOptionsQuery.GetExpectedPriceOptions
import app.vehicle.SalePriceInfoAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ExpectedPriceOptionAdapter : b_2<GetExpectedPriceOptions> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Reads only "__typename" and rewinds so the sale-price fragment reader sees all fields.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): GetExpectedPriceOptions {
    var typename: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    // Throws if "__typename" was missing.
    return GetExpectedPriceOptions(
      typename = typename!!,
      expectedPriceOptionsFragment = SalePriceInfoAdapter.read(reader,customScalarAdapters)
    )
  }

  /**
   * Typename first, then the fragment adapter writes its fields into the same object.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: GetExpectedPriceOptions) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    SalePriceInfoAdapter.write(writer, customScalarAdapters, value.expectedPriceOptionsFragment)
  }
}
