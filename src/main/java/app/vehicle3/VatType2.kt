package app.vehicle3

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its name; UNKNOWN__ is the catch-all.
 */
enum class VatType2(val rawValue: String) {
    NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
    DEDUCTIBLE("DEDUCTIBLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType name "VatType" drops the 2; UNKNOWN__ is left out.
         */
        private val type: EnumType = EnumType("VatType",
          listOf(
            "NOT_DEDUCTIBLE",
            "DEDUCTIBLE"
        ))
    }
}
