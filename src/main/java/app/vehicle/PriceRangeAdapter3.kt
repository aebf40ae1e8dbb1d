package app.vehicle

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.SaleConfidenceLevelKey

/**
 * All three fields are required; a missing key, startPrice or endPrice throws when building the
 * fragment.
 */
object PriceRangeAdapter3 : b_2<SaleConfidenceLevelFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "startPrice", "endPrice")

  public fun read(reader: g_2, customScalarAdapters: j_2):
      SaleConfidenceLevelFragment {
    var key: SaleConfidenceLevelKey? = null
    var startPrice: SaleConfidenceLevelFragment.StartPrice? = null
    var endPrice: SaleConfidenceLevelFragment.EndPrice? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // An unrecognised raw string maps to UNKNOWN__ instead of failing, so new server values
        // still parse.
        0 -> key = e_2.a(reader, "reader",
            customScalarAdapters, "customScalarAdapters").let {
          SaleConfidenceLevelKey.values().find { key -> key.rawValue == it } ?:
              SaleConfidenceLevelKey.UNKNOWN__
        }
        // Prices are objects read through non-null object wrappers; a null value is rejected.
        1 -> startPrice = d_2.c(TypenameAdapter, true).a(reader,
                customScalarAdapters)
        2 -> endPrice = d_2.c(PriceFragmentAdapter, true).a(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return SaleConfidenceLevelFragment(
      key = key!!,
      startPrice = startPrice!!,
      endPrice = endPrice!!
    )
  }

  public fun write(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: SaleConfidenceLevelFragment,
  ) {
    writer.V0("key")
    // Writes the enum's rawValue, so UNKNOWN__ is written as its own raw value, not the
    // unrecognised original string.
    writer.H(value.key.rawValue)
    writer.V0("startPrice")
    d_2.c(TypenameAdapter, true).b(writer, customScalarAdapters, value.startPrice)
    writer.V0("endPrice")
    d_2.c(PriceFragmentAdapter, true).b(writer, customScalarAdapters,
        value.endPrice)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): SaleConfidenceLevelFragment =
      read(reader, customScalarAdapters)

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: SaleConfidenceLevelFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
