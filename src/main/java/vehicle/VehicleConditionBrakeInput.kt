package vehicle

import api.Optional2

/**
 * The location is required. The condition may be left absent or set to null.
 */
data class VehicleConditionBrakeInput(
  /**
   * Location of the brake
   */
  val area: BrakeLocation,
  val condition: Optional2<out BrakeCondition?>,
)
