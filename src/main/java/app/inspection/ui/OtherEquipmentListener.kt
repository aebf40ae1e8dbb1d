package app.inspection.ui

import equipment.EquipmentItem
import navigation.NavParams

/**
 * Callbacks from equipment rows: selecting, toggling an item, or opening an option's navigation
 * target.
 */
interface OtherEquipmentListener {
    fun onItemSelected(item: EquipmentItem)
    fun onItemToggled(item: EquipmentItem)
    fun onOptionSelected(navParams: NavParams)
}
