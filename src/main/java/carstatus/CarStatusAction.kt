package carstatus

import equipment.EquipmentItem

/**
 * What the equipment screen's picker rows report to: a click on a row that is not a yes/no row hands its item on,
 * for its options to be chosen (equipmentstatus.PickerStatusDelegate calls it).
 */
interface CarStatusAction {
    fun onEquipmentClicked(item: EquipmentItem)
}
