/*
 * List-item predicate that is true only for OtherEquipmentItem.WrongDataItem. A null item gives
 * false, and the list and position are ignored.
 */
package app.inspection.ui

import com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment.OtherEquipmentItem

class OtherEquipmentWrongDataFilter : (Any?, MutableList<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean =
        item is OtherEquipmentItem.WrongDataItem
}
