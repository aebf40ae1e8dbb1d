/*
 * Identifies one car-info request by user id and inspection id.
 */
package app.carinfo2

data class CarInfoParams(val userId: Long, val inspectionId: Int)
