package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CurrencyType2

/**
 * Reads and writes the enum as its raw string, so the wire value is rawValue, never the Kotlin
 * constant name.
 */
@Suppress("EnumValuesSoftDeprecate")
internal object ConditionGradeAdapter : b_2<CurrencyType2> {

  override fun a(reader: g_2, customScalarAdapters: j_2): CurrencyType2 {
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // safeValueOf maps the raw string to the enum constant.
    return CurrencyType2.safeValueOf(rawValue)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CurrencyType2) {
    writer.H(value.rawValue)
  }
}
