/*
 * Identifies the user and inspection whose car info is requested.
 */
package app.carinfo

data class CarInfoParams(
    val userId: Long,
    val inspectionId: Int
)
