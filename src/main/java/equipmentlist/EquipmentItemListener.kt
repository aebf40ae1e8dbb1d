package equipmentlist

import carstatus.CarStatusAction
import equipment.EquipmentItem

/**
 * The equipment screen as the picker rows' listener: a click on a picker row (CarStatusAction.onEquipmentClicked, which
 * equipmentstatus.PickerStatusDelegate calls) reaches onItemSelected.
 */
interface EquipmentItemListener : CarStatusAction {

    fun onItemSelected(item: EquipmentItem)

    override fun onEquipmentClicked(item: EquipmentItem) = onItemSelected(item)
}
