/*
 * Declares availability states as an enum with a registered GraphQL type; unlike several sibling
 * enums, it has no lookup from a raw string.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class GalvaLioAvailabilityStatus(val rawValue: kotlin.String) {
    /**
     * UNKNOWN is a real schema value, distinct from the UNKNOWN__ fallback below.
     */
    UNKNOWN("UNKNOWN"),

    NOT_AVAILABLE("NOT_AVAILABLE"),

    INSPECTION_ELIGIBLE("INSPECTION_ELIGIBLE"),

    INSPECTION_NOT_ELIGIBLE("INSPECTION_NOT_ELIGIBLE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Includes UNKNOWN but not UNKNOWN__.
         */
        val type: EnumType =
                EnumType(
                        "GalvaLioAvailabilityStatus",
                        listOf(
                                "UNKNOWN",
                                "NOT_AVAILABLE",
                                "INSPECTION_ELIGIBLE",
                                "INSPECTION_NOT_ELIGIBLE"
                        )
                )
    }
}
