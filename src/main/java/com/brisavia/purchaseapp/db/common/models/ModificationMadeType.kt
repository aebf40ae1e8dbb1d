/*
 * Lists the kinds of modification made to a vehicle. Each pairs a translation key with an enumName
 * equal to the constant name.
 */
package com.brisavia.purchaseapp.db.common.models

enum class ModificationMadeType (val translationKey: String, val enumName: String) {
    BODY_CONVERSIONS("eva_app_pi_modification_bodyConversions_title", "BODY_CONVERSIONS"),
    VEHICLE_FOILING("eva_app_pi_modification_vehicleFoiling_title", "VEHICLE_FOILING"),
    ENGINE_CHANGES("eva_app_pi_modification_engineChanges_title", "ENGINE_CHANGES")
}
