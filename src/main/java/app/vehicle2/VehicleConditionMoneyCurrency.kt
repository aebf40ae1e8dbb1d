/*
 * Enumerates four currency codes for vehicle-condition money plus UNKNOWN__; the private
 * StringEnumType lists only the four codes.
 */
package app.vehicle2

import graphql.StringEnumType

enum class VehicleConditionMoneyCurrency(private val rawValue: String) {
  CHF("CHF"),
  DKK("DKK"),
  EUR("EUR"),
  SEK("SEK"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("VehicleConditionMoneyCurrency", listOf("CHF", "DKK", "EUR",
        "SEK"))
  }
}
