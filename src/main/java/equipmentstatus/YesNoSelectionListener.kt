/*
 * Writes a yes/no answer from a row into its equipment item and into that item's first sub-item.
 * It first clears validation on every item in the list.
 */
package equipmentstatus

import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import dialog.SelectionListener
import equipment.EquipmentItem as EquipmentItem2
import equipment.EquipmentViewMetaItem

internal class YesNoSelectionListener(
    private val adapter: BaseItemDelegate,
    private val items: List<EquipmentItem2>,
    private val view: InspectionYesNoView,
    private val item: EquipmentItem2,
) : SelectionListener {
    override fun onNoSelected() {
        adapter.resetItems(items)
        view.refreshStyle()
        // This needs at least one sub-item of type EquipmentViewMetaItem; only the first one is
        // kept in step.
        item.exists = false
        (item.items[0] as EquipmentViewMetaItem).exists = false
    }

    override fun onYesSelected() {
        adapter.resetItems(items)
        view.refreshStyle()
        item.exists = true
        (item.items[0] as EquipmentViewMetaItem).exists = true
    }

    override fun onNaSelected() {
    }
}
