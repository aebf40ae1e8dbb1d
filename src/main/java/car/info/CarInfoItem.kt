/*
 * Two kinds of car-info rows: a fixed title and value pair, and an editable, mutable nullable
 * value with a hint key.
 */
package car.info

sealed class CarInfoItem {
    data class CarInfoTextItem(val titleTK: String, val value: String) : CarInfoItem()
    data class CarInfoEditItem(val hintTK: String = "car_info_reportWrongData_text", var value: String?) : CarInfoItem()
}
