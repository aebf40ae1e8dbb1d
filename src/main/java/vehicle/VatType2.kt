/*
 * Maps the schema enum named VatType, not VatType2, to Kotlin constants.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VatType2(
    val rawValue: String,
) {
    NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
    DEDUCTIBLE("DEDUCTIBLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Searches all constants by rawValue. An unlisted string such as "EXEMPT" returns
         * UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): VatType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type = EnumType(
            "VatType",
            listOf(
                "NOT_DEDUCTIBLE", "DEDUCTIBLE"
            )
        )

    }
}
