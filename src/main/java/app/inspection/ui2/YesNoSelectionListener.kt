/*
 * Turns a yes or no answer into a one-item list holding a copy of the item with the new answer,
 * and sends it with the bound position; not-applicable is ignored.
 */
package app.inspection.ui2

import app.form.YesNoSelectionItem
import dialog.SelectionListener

class YesNoSelectionListener(
    private val adapter: YesNoSelectionAdapterDelegate,
    private val position: Int,
    private val item: YesNoSelectionItem
) : SelectionListener {

    override fun onNoSelected() {
        adapter.itemRefreshListener.invoke(position, listOf(item.copy(isYesSelected = false)))
    }

    override fun onNaSelected() = Unit

    override fun onYesSelected() {
        adapter.itemRefreshListener.invoke(position, listOf(item.copy(isYesSelected = true)))
    }
}
