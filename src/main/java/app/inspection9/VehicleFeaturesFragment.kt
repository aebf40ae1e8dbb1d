/*
 * Holds three yes/no vehicle flags, each nullable so a missing value stays distinct from false.
 */
package app.inspection9

data class VehicleFeaturesFragment(
  val isFinanced: Boolean?,
  val hasLpg: Boolean?,
  val hasTuning: Boolean?,
)
