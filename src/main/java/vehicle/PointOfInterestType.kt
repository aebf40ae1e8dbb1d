/*
 * Enumerates the point-of-interest kinds DAMAGE and HIGHLIGHT, plus an UNKNOWN__ fallback.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class PointOfInterestType(val rawValue: String) {
    DAMAGE("DAMAGE"),
    HIGHLIGHT("HIGHLIGHT"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        private val type = EnumType("PointOfInterestType", listOf("DAMAGE", "HIGHLIGHT"))

        /**
         * Searches all constants linearly, so an unmatched string such as "SCRATCH" yields
         * UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): PointOfInterestType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
