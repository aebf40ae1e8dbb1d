/*
 * Holds nullable flags for financing, LPG, tuning and a COC document.
 */
package app.vehicle

data class VehicleFeaturesFragment(
    val isFinanced: Boolean?,
    val hasLpg: Boolean?,
    val hasTuning: Boolean?,
    val hasCocDocument: Boolean?
)
