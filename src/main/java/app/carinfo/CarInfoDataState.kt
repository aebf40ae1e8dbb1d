/*
 * Immutable state carrying the ordered car info items to display.
 */
package app.carinfo

data class CarInfoDataState(
    val list: List<CarInfoItem>
)
