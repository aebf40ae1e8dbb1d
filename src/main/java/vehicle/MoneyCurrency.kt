/*
 * Lists four currency codes plus UNKNOWN__. The companion holds only the
 * VehicleConditionMoneyCurrency descriptor and has no string lookup of its own.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class MoneyCurrency(val rawValue: String) {
  CHF("CHF"),
  DKK("DKK"),
  EUR("EUR"),
  SEK("SEK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : EnumType = EnumType("VehicleConditionMoneyCurrency",
        listOf("CHF","DKK","EUR","SEK"))
  }
}
