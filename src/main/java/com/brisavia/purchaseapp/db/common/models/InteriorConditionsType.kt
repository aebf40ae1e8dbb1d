/*
 * Lists three interior grades, each with a display translation key and an enumName equal to its
 * own name.
 */
package com.brisavia.purchaseapp.db.common.models

enum class InteriorConditionsType(val translationKey: String, val enumName: String) {
    GOOD("eva_app_pi_interiorConditions_good_title", "GOOD"),
    AVERAGE("eva_app_pi_interiorConditions_average_title", "AVERAGE"),
    BAD("eva_app_pi_interiorConditions_bad_title", "BAD")
}
