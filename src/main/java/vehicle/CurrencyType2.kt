package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Currency of a price; a value the app does not know reads as UNKNOWN__.
 */
enum class CurrencyType2(val rawValue: String) {
  CHF("CHF"),
  DKK("DKK"),
  EUR("EUR"),
  SEK("SEK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Currency", listOf("CHF","DKK","EUR","SEK"))

    fun safeValueOf(rawValue: String): CurrencyType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
