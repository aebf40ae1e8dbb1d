/*
 * Defines the closed set of row kinds for the car info list, each carrying translation keys or
 * values to show.
 */
package app.carinfo

sealed class CarInfoItem {
    data class HeaderItem(
        val titleTK: String = "eva_app_pi_car_info_otherEquipment_header_title"
    ) : CarInfoItem()

    data class CheckItem(
        val description: String
    ) : CarInfoItem()

    data class CarInfoTextItem(
        val titleTK: String,
        val value: String
    ) : CarInfoItem()

    /**
     * The value is a var, so a holder can overwrite the entered text in place.
     */
    data class CarInfoEditItem(
        val hintTK: String = "eva_app_pi_car_info_reportWrongData_text",
        var value: String?
    ) : CarInfoItem()
}
