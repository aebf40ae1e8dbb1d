/*
 * Wraps the list of car-info items that createCarInfo emits.
 */
package car.info

data class CreateCarInfoDataState(val list: List<CarInfoItem>)
