/*
 * Callbacks for the other-equipment screen. Two take WrongDataParams for selected or toggled
 * items, and one takes navigation parameters.
 */
package app.inspection.ui

import equipment.EquipmentItem
import navigation.NavParams
import equipment.WrongDataParams

interface OtherEquipmentListener {
    fun onItemSelected(params: WrongDataParams)
    fun onItemToggled(params: WrongDataParams)
    fun onOptionSelected(navParams: NavParams)
}
