package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * The location is required. The condition may be left absent or set to null.
 */
data class BrakeConditionInput(
  /**
   * Location of the brake
   */
  val area: BrakeLocation,
  val condition: Optional<BrakeCondition?>,
)
