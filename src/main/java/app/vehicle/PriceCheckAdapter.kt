package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object PriceCheckAdapter : b_2<ExpectedPriceLimitFragment> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "price",
      "notFoundReason"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): ExpectedPriceLimitFragment =
      read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: ExpectedPriceLimitFragment) {
      write(writer, customScalarAdapters, value)
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    @JvmStatic
    fun read(reader: g_2, customScalarAdapters: j_2): ExpectedPriceLimitFragment {
      var price: ExpectedPriceLimitFragment.Price? = null
      var notFoundReason: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // The outer wrapper lets price be null; the inner one reads it as an object, so a
          // missing price or reason still produces a result.
          0 -> price = d_2.b(d_2.c(TypedNestedAdapter, true)).a(reader, customScalarAdapters)
          1 -> notFoundReason = d_2.i.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional: price may be null, and notFoundReason may be null too.
      return ExpectedPriceLimitFragment(
        price = price,
        notFoundReason = notFoundReason
      )
    }

    @JvmStatic
    fun write(
      writer: h_2,
      customScalarAdapters: j_2,
      value: ExpectedPriceLimitFragment,
    ) {
      // Uses the same wrapped adapter as read, so a null price is written as null.
      writer.V0("price")
      d_2.b(d_2.c(TypedNestedAdapter, true)).b(writer, customScalarAdapters, value.price)
      writer.V0("notFoundReason")
      d_2.i.b(writer, customScalarAdapters, value.notFoundReason)
    }
  }
