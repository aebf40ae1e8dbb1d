/*
 * Lists the kinds of commercial use, pairing each raw string with the translation key used to
 * label it.
 */
package com.brisavia.purchaseapp.db.common.models

/**
 * rawName equals the constant's own name in every entry. DEMONSTRATION is the only entry whose
 * translationKey is empty.
 */
enum class CommercialUseType(val rawName: String, val translationKey: String) {
    WAS_NOT_IN_COMMERCIAL_USE("WAS_NOT_IN_COMMERCIAL_USE", "additionalData_commertialUse_no"),
    AUTHORITIES("AUTHORITIES", "additionalData_commertialUse_authorities_title"),
    DRIVING_SCHOOL("DRIVING_SCHOOL", "additionalData_commertialUse_driving_school_title"),
    COMPANY_CAR("COMPANY_CAR", "additionalData_commertialUse_company_car_title"),
    DEMONSTRATION("DEMONSTRATION", ""),
    RENTAL("RENTAL", "additionalData_commertialUse_rental_title"),
    TAXI("TAXI", "additionalData_commertialUse_taxi_title");
}
