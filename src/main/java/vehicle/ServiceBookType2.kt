/*
 * Enumerates the paper and digital service book kinds, plus an UNKNOWN__ fallback for unrecognised
 * strings.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class ServiceBookType2(val rawValue: String) {
    PAPER("PAPER"),
    DIGITAL("DIGITAL"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        private val type = EnumType("VehicleServiceBookType",
            listOf("PAPER", "DIGITAL"))
        /**
         * The match is exact and case-sensitive, so "paper" falls back to UNKNOWN__ rather than
         * PAPER.
         */
        fun fromRawValue(rawValue: kotlin.String): ServiceBookType2 =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
