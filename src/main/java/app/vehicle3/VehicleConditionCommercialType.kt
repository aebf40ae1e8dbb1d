/*
 * Lists the commercial uses a vehicle may have had, from authorities and car sharing to rental and
 * taxi. It adds a lookup that maps strings it does not know to UNKNOWN__.
 */
package app.vehicle3

import com.apollographql.apollo3.api.EnumType

enum class VehicleConditionCommercialType(val rawValue: String) {
    AUTHORITIES("AUTHORITIES"),
    CAR_SHARING("CAR_SHARING"),
    COMPANY_CAR("COMPANY_CAR"),
    DEMONSTRATION("DEMONSTRATION"),
    DRIVING_SCHOOL("DRIVING_SCHOOL"),
    RENTAL("RENTAL"),
    TAXI("TAXI"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Does a linear, case-sensitive search over all constants: "TAXI" gives TAXI, while "Taxi"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VehicleConditionCommercialType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        private val type: EnumType = EnumType("VehicleConditionCommercialType",
          listOf(
            "AUTHORITIES",
            "CAR_SHARING",
            "COMPANY_CAR",
            "DEMONSTRATION",
            "DRIVING_SCHOOL",
            "RENTAL",
            "TAXI"
        ))
    }
}
