/*
 * Lists three exterior grades, each with a display translation key and an enumName equal to its
 * own name.
 */
package com.brisavia.purchaseapp.db.common.models

enum class ExteriorConditionsType(val translationKey: String, val enumName: String) {
    GOOD("eva_app_pi_exteriorConditions_good_title", "GOOD"),
    AVERAGE("eva_app_pi_exteriorConditions_average_title", "AVERAGE"),
    BAD("eva_app_pi_exteriorConditions_bad_title", "BAD")
}
