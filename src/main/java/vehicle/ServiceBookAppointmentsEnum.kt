/*
 * Models the appointment values ALL, SOME, NOT_DUE_YET and NONE plus an UNKNOWN__ fallback, with a
 * lookup from raw strings to constants.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class ServiceBookAppointmentsEnum(val rawValue: kotlin.String) {
    ALL("ALL"),

    SOME("SOME"),

    NOT_DUE_YET("NOT_DUE_YET"),

    NONE("NONE"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The registered name equals the Kotlin class name, unlike the enums with a 2 suffix.
         */
        val type: EnumType =
                EnumType(
                        "ServiceBookAppointmentsEnum",
                        listOf(
                                "ALL",
                                "SOME",
                                "NOT_DUE_YET",
                                "NONE"
                        )
                )

        /**
         * Returns the first exact match; "none" in lowercase falls through to UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): ServiceBookAppointmentsEnum {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
