/*
 * Save request: confirmation flag, target inspection, optional note, navigation target.
 */
package app.carinfo

data class SaveCarInfoParams(
    val confirmed: Boolean,
    val carInfoParams: CarInfoParams,
    val userNote: String?,
    val navTarget: Int = 0
)
