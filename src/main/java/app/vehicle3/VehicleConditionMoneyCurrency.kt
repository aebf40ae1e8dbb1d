/*
 * Lists the currencies a vehicle condition amount may use, as ISO 4217 codes, plus UNKNOWN__ for
 * anything else.
 */
package app.vehicle3

import com.apollographql.apollo3.api.EnumType

enum class VehicleConditionMoneyCurrency(val rawValue: String) {
    CHF("CHF"),
    DKK("DKK"),
    EUR("EUR"),
    SEK("SEK"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Matches the code exactly, so "eur" maps to UNKNOWN__, not EUR.
         */
        fun safeValueOf(rawValue: String): VehicleConditionMoneyCurrency = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        private val type: EnumType = EnumType("VehicleConditionMoneyCurrency",
          listOf(
            "CHF",
            "DKK",
            "EUR",
            "SEK"
        ))
    }
}
