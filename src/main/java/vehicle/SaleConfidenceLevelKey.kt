/*
 * Maps three confidence levels to a GraphQL enum with an UNKNOWN__ fallback and no string lookup.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class SaleConfidenceLevelKey(val rawValue: kotlin.String) {
    LOW("LOW"),

    MODERATE("MODERATE"),

    HIGH("HIGH"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers only the three real levels.
         */
        val type: EnumType =
                EnumType(
                        "SaleConfidenceLevelKey",
                        listOf(
                                "LOW",
                                "MODERATE",
                                "HIGH"
                        )
                )
    }
}
