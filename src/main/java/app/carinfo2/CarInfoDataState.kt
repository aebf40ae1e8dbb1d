/*
 * Wraps the ordered list of car-info items that the repository emits.
 */
package app.carinfo2

data class CarInfoDataState(val list: List<CarInfoItem>)
