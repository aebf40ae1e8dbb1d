package app.vehicle2

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ catches currencies outside the four listed.
 */
enum class VehicleConditionMoneyCurrency(private val rawValue: String) {
  CHF("CHF"),
  DKK("DKK"),
  EUR("EUR"),
  SEK("SEK"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    fun safeValueOf(rawValue: String): VehicleConditionMoneyCurrency = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * Four schema currencies, UNKNOWN__ excluded.
     */
    private val type = EnumType("VehicleConditionMoneyCurrency", listOf("CHF", "DKK", "EUR",
        "SEK"))
  }
}
