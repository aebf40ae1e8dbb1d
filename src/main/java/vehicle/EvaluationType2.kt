/*
 * Enumerates two evaluation types plus an UNKNOWN__ fallback, registered under the GraphQL name
 * EvaluationType rather than the Kotlin name.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class EvaluationType2(val rawValue: kotlin.String) {
    MSI_APP("MSI_APP"),

    PI_APP("PI_APP"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
                EnumType(
                        "EvaluationType",
                        listOf(
                                "MSI_APP",
                                "PI_APP"
                        )
                )

        /**
         * Compares the input exactly against each constant; an unmatched value such as "MSI"
         * returns UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: kotlin.String): EvaluationType2 {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
