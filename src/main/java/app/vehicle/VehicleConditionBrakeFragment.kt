/*
 * Immutable pair of an optional brake location and its optional condition.
 */
package app.vehicle

import vehicle.BrakeCondition
import vehicle.BrakeLocation

data class VehicleConditionBrakeFragment(
    val area: BrakeLocation?,
    val condition: BrakeCondition?
)
