/*
 * Identifies which user's inspection to build car info for; it is reused inside SaveCarInfoParams.
 */
package car.info

data class CreateCarInfoParams(val userId: Long, val inspectionId: Int)
