/*
 * Converts repair-status strings to enum constants; the Kotlin name ends in 2, but the registered
 * GraphQL type name omits it.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class AccidentAreaRepairStatus2(val rawValue: kotlin.String) {
    REPAIRED("REPAIRED"),

    NOT_REPAIRED("NOT_REPAIRED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers only REPAIRED and NOT_REPAIRED; UNKNOWN__ stays out.
         */
        val type: EnumType =
                EnumType(
                        "AccidentAreaRepairStatus",
                        listOf(
                                "REPAIRED",
                                "NOT_REPAIRED"
                        )
                )

        /**
         * Returns the first exact match, else UNKNOWN__; for example, "repaired" falls through.
         */
        fun fromRawValue(rawValue: kotlin.String): AccidentAreaRepairStatus2 {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
