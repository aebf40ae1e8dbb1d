package equipmentstatus

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import equipment.EquipmentItem as EquipmentItem2

/**
 * Shared base for the equipment status delegates so both row types can clear validation before a
 * selection changes.
 */
internal abstract class BaseItemDelegate : AdapterDelegate<List<EquipmentItem2>>() {
    // Clears the validation state of every item before a new selection is applied.
    fun resetItems(items: List<EquipmentItem2>) {
        // Nulling the result makes both delegates skip error or valid styling on the next bind.
        for (item in items) {
            item.setValidationResult(null)
        }
    }
}
