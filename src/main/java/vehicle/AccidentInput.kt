package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Accident
 *
 * Repair status of an accident area.
 */
data class AccidentInput(
  /**
   * Status for this area
   */
  val repairStatus: AccidentAreaRepairStatus2,
  /**
   * Repair costs are available
   */
  val isRepairCostsAvailable: Boolean,
  /**
   * Repair costs
   */
  val repairCost: Optional<String?>,
)
