/*
 * Reads the condition report answer back out of an electric car form item list.
 */
package app.electriccar

import app.data.db.EntityUpdater
import electriccar2.ElectricCarItem

class ElectricCarFormHelper(val dataBase: EntityUpdater) {
    companion object {
        /**
         * Gives null when no yes/no item carries the condition report key; otherwise that item's
         * isSelected.
         */
        fun getBatteryReportAvailable(optionList: List<ElectricCarItem>): Boolean? {
            val electricCarYesNocarItem: ElectricCarItem.ElectricCarYesNotItem? = optionList
                .filterIsInstance<ElectricCarItem.ElectricCarYesNotItem>()
                .firstOrNull { it.translationKey == "electricCar_battery_conditionReportAvailable_title" }
            return electricCarYesNocarItem?.isSelected
        }
    }
}
