/*
 * Save request holding a confirmation flag, inspection params, an optional note, and a navTarget
 * that defaults to 0.
 */
package app.carinfo2

data class SaveCarInfoParams(
    val confirmed: Boolean,
    val carInfoParams: CarInfoParams,
    val userNote: String?,
    val navTarget: Int = 0,
)
