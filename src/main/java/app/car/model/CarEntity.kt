/*
 * Links a required id and userId to an optional CarItem.
 */
package app.car.model

data class CarEntity(
    val id: Int,
    val userId: Long,
    val carItem: CarItem?,
)
