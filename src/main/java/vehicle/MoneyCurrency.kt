package vehicle

import graphql.StringEnumType

enum class MoneyCurrency(val rawValue: String) {
  CHF("CHF"),
  DKK("DKK"),
  EUR("EUR"),
  SEK("SEK"),
  /**
   * UNKNOWN__ is absent from the schema value list and stands for values outside it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : StringEnumType = StringEnumType("VehicleConditionMoneyCurrency",
        listOf("CHF","DKK","EUR","SEK"))
  }
}
