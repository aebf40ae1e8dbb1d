package app.inspection.adapters

import app.inspection2.GetExpectedPriceOptionsQuery.Data
import app.inspection2.GetExpectedPriceOptionsQuery.GetExpectedPriceOptions
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ExpectedPriceOptionsAdapter : b_2<Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "getExpectedPriceOptions"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): Data {
    var getExpectedPriceOptions: GetExpectedPriceOptions? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Nullable list of non-null options; a missing field leaves the result null.
        0 -> getExpectedPriceOptions = d_2.b(d_2.c(ExpectedPriceOptionAdapter, true)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Unlike the other adapters, absence here is allowed and yields null options.
    return Data(
      getExpectedPriceOptions = getExpectedPriceOptions
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: Data) {
    writer.V0("getExpectedPriceOptions")
    d_2.b(d_2.c(ExpectedPriceOptionAdapter, true)).b(writer, customScalarAdapters, value.getExpectedPriceOptions)
  }
}
