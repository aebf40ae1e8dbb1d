package vehicle

import l8.n_2

/**
 * Three levels from LOW to HIGH plus the UNKNOWN__ fallback.
 */
enum class SaleConfidenceLevelKey(val rawValue: kotlin.String) {
    LOW("LOW"),

    MODERATE("MODERATE"),

    HIGH("HIGH"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list leaves out UNKNOWN__ and keeps the LOW, MODERATE, HIGH order.
         */
        val type: n_2 =
                n_2(
                        "SaleConfidenceLevelKey",
                        listOf(
                                "LOW",
                                "MODERATE",
                                "HIGH"
                        )
                )
    }
}
