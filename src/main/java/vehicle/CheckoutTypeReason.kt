/*
 * Maps the GraphQL enum CheckoutTypeReason. RISK_FREE is its only listed value, and type leaves
 * out UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class CheckoutTypeReason(
    val rawValue: String,
) {
    RISK_FREE("RISK_FREE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "CheckoutTypeReason",
            listOf(
                "RISK_FREE"
            )
        )

    }
}
