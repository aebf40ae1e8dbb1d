package gardera.ui

import dialog.SelectionListener
import gardera.selection.SelectionDataManager
import gardera.selection.SelectionItem
import belnovik.GardeRa

internal class YesNoSelectionListener(
    private val state: GardeRa,
    private val dataManager: SelectionDataManager,
    private val item: SelectionItem.Item
) : SelectionListener {

    /**
     * Records the answer on the shared GardeRa before selectItem so the manager sees the
     * new value.
     */
    override fun onYesSelected() {
        state.value = true
        dataManager.selectItem(item)
    }

    /**
     * N/A is ignored: neither the value nor the selection changes.
     */
    override fun onNaSelected() {}

    override fun onNoSelected() {
        state.value = false
        dataManager.selectItem(item)
    }
}
