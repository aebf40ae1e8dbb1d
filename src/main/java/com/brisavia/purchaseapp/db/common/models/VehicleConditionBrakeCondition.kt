/*
 * Lists the brake conditions that can be recorded for a vehicle inspection.
 */
package com.brisavia.purchaseapp.db.common.models

enum class VehicleConditionBrakeCondition {
    AS_GOOD_AS_NEW,
    BAD_SUPPORTING_BRAKE,
    BURR,
    CARBON_CERAMIC_BRAKES,
    DRUM_BRAKE,
    LESS_THAN_50,
    MORE_THAN_50,
    WEAR_LIMIT;
}
