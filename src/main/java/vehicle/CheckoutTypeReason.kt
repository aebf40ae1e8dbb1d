package vehicle

import api.StringEnumType

enum class CheckoutTypeReason(
    val rawValue: String,
) {
    RISK_FREE("RISK_FREE"),

    /**
     * Even with a single real reason, UNKNOWN__ still takes unrecognised raw values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = StringEnumType(
            "CheckoutTypeReason",
            listOf(
                "RISK_FREE"
            )
        )

    }
}
