/*
 * Carries the values entered for one wheel: profile depth, DOT status, date and display text,
 * tire, rim and brakes selections, rim size, and damage type with its repair method.
 */
package app.wheel2

import org.threeten.bp.LocalDate

/**
 * Every field has a default, so WheelPayload() yields a null hash, DOT date and damage pairs,
 * empty strings, a DOT status of 0 and indexes of -1. The three selected-value strings are
 * nullable yet default to empty, so null and empty are distinct states for them.
 */
data class WheelPayload(
    val hash: WheelHash? = null,
    val profileDepth: String = "",
    val dotAvailabilityStatus: Int = 0,
    val dotDate: LocalDate? = null,
    val dotDisplayableValue: String = "",
    val tireTypeIndex: Int = -1,
    val rimTypeIndex: Int = -1,
    val rimTypeSelectedValue: String? = "",
    val tireTypeSelectedValue: String? = "",
    val brakesConditionSelectedValue: String? = "",
    val rimSizeIndex: Int = -1,
    val wheelDamageType: Pair<Int, WheelDamageHash>? = null,
    val wheelDamageRepairMethod: Pair<Int, WheelDamageHash>? = null,
) {
    /**
     * Lists all thirteen properties in declaration order; a new property appears here only if it
     * is added by hand.
     */
    override fun toString(): String {
        return "WheelPayload(hash=$hash, " +
            "profileDepth=$profileDepth, " +
            "dotAvailabilityStatus=$dotAvailabilityStatus, " +
            "dotDate=$dotDate, " +
            "dotDisplayableValue=$dotDisplayableValue, " +
            "tireTypeIndex=$tireTypeIndex, " +
            "rimTypeIndex=$rimTypeIndex, " +
            "rimTypeSelectedValue=$rimTypeSelectedValue, " +
            "tireTypeSelectedValue=$tireTypeSelectedValue, " +
            "brakesConditionSelectedValue=$brakesConditionSelectedValue, " +
            "rimSizeIndex=$rimSizeIndex, " +
            "wheelDamageType=$wheelDamageType, " +
            "wheelDamageRepairMethod=$wheelDamageRepairMethod)"
    }
}
