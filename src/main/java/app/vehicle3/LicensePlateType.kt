/*
 * Lists licence plate kinds and adds a lookup from raw strings that falls back to UNKNOWN__
 * instead of throwing.
 */
package app.vehicle3

import com.apollographql.apollo3.api.EnumType

enum class LicensePlateType(val rawValue: String) {
    NORMAL("NORMAL"),
    DEALER("DEALER"),
    EXPORT("EXPORT"),
    SEASON("SEASON"),
    SHORT_TIME("SHORT_TIME"),
    OLD_TIMER("OLD_TIMER"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Searches values() for an exact, case-sensitive rawValue match and falls back to
         * UNKNOWN__. For example, "DEALER" gives DEALER and "dealer" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LicensePlateType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        private val type: EnumType = EnumType("LicensePlateType",
          listOf(
            "NORMAL",
            "DEALER",
            "EXPORT",
            "SEASON",
            "SHORT_TIME",
            "OLD_TIMER"
        ))
    }
}
