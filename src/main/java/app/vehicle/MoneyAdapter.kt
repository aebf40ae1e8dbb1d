package app.vehicle

import app.graphql.adapters.ConditionGradeAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CurrencyType

object MoneyAdapter : b_2<PriceFragment> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "currency",
    "amount",
    "localCurrency",
    "localCurrencyAmount"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): PriceFragment =
    read(reader, customScalarAdapters)

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PriceFragment) {
    write(writer, customScalarAdapters, value)
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  @JvmStatic
  fun read(reader: g_2, customScalarAdapters: j_2): PriceFragment {
    var currency: CurrencyType? = null
    var amount: Int? = null
    var localCurrency: CurrencyType? = null
    var localCurrencyAmount: Int? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES: 0 and 2 are currency fields, 1 and 3 are amounts;
      // reordering the list silently swaps them.
      when (reader.K0(RESPONSE_NAMES)) {
        // The currency and local currency fields share one wrapped adapter, so a null value passes
        // through rather than reaching ConditionGradeAdapter.
        0 -> currency = d_2.b(ConditionGradeAdapter).a(reader, customScalarAdapters)
        1 -> amount = d_2.j.a(reader, customScalarAdapters)
        2 -> localCurrency = d_2.b(ConditionGradeAdapter).a(reader, customScalarAdapters)
        3 -> localCurrencyAmount = d_2.j.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so a response missing any or all of them still yields a
    // PriceFragment.
    return PriceFragment(
      currency = currency,
      amount = amount,
      localCurrency = localCurrency,
      localCurrencyAmount = localCurrencyAmount
    )
  }

  @JvmStatic
  fun write(
    writer: h_2,
    customScalarAdapters: j_2,
    value: PriceFragment,
  ) {
    // Each amount is written right after its currency, mirroring the order declared in
    // RESPONSE_NAMES.
    writer.V0("currency")
    d_2.b(ConditionGradeAdapter).b(writer, customScalarAdapters, value.currency)
    writer.V0("amount")
    d_2.j.b(writer, customScalarAdapters, value.amount)
    writer.V0("localCurrency")
    d_2.b(ConditionGradeAdapter).b(writer, customScalarAdapters, value.localCurrency)
    writer.V0("localCurrencyAmount")
    d_2.j.b(writer, customScalarAdapters, value.localCurrencyAmount)
  }
}
