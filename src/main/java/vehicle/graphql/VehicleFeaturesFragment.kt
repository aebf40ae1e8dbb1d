/*
 * Holds three optional flags; each is null when absent or null.
 */
package vehicle.graphql

data class VehicleFeaturesFragment(
    val isFinanced: Boolean?,
    val hasLpg: Boolean?,
    val hasTuning: Boolean?
)
