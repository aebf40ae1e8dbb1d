/*
 * Closed set of car-info row kinds; HeaderItem and CarInfoEditItem give their TK strings fixed
 * defaults, and only CarInfoEditItem has a mutable, nullable value.
 */
package app.carinfo2

sealed class CarInfoItem {
    data class HeaderItem(val titleTK: String = "eva_app_pi_car_info_otherEquipment_header_title") : CarInfoItem()

    data class CheckItem(val description: String) : CarInfoItem()
    data class CarInfoTextItem(val titleTK: String, val value: String) : CarInfoItem()
    data class CarInfoEditItem(
        val hintTK: String = "eva_app_pi_car_info_reportWrongData_text",
        var value: String?,
    ) : CarInfoItem()
}
