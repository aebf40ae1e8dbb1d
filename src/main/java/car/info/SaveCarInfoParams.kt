/*
 * Save request pairing the create params with a confirmation flag, an optional note and navigation
 * targets.
 */
package car.info

data class SaveCarInfoParams(
    val confirmed: Boolean,
    val createCarInfoParams: CreateCarInfoParams,
    val userNote: String?,
    val navTargetSection: Int,
    val navTargetSubSection: Int
)
