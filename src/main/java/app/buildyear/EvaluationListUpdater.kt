/*
 * Moves the SELECTED state when an item is picked, and merges incoming items into the adapter's
 * rows, choosing a fallback selection when none is left.
 */
package app.buildyear

import app.feature.overview.ViewState.DEFAULT
import app.feature.overview.ViewState.DISABLED
import app.feature.overview.ViewState.SELECTED
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

open class EvaluationListUpdater {
    fun selectItem(item: EvaluationItem, list: ArrayList<EvaluationItemViewData>) {
        // Selects the matching row unless it is DISABLED and demotes every other SELECTED row to
        // DEFAULT, so picking a disabled item leaves no selection.
        list.forEach { data ->
            if (data.sellerItem == item && data.viewState != DISABLED) {
                data.viewState = SELECTED
            } else if (data.viewState == SELECTED) {
                data.viewState = DEFAULT
            }
        }
    }

    fun updateItems(
        listOfTargetItems: List<EvaluationItem>,
        list: ArrayList<EvaluationItemViewData>,
        adapterCallback: EvaluationAdapter.AdapterNotifier
    ) {
        listOfTargetItems.forEach { newItem ->
            val dataItem = EvaluationItemViewData(
                newItem,
                if (newItem.locked) ViewState.DEFAULT else ViewState.DISABLED
            )
            // Rows match by the item's runtime class (see EvaluationItemViewData.equals), so the
            // existing row keeps its own item object and only copies selected.
            if (list.contains(dataItem)) {
                val index = list.indexOf(dataItem)

                list[index].sellerItem.selected = newItem.selected
                // A SELECTED row stays selected unless the new item is unlocked.
                if (list[index].viewState != SELECTED || dataItem.viewState == DISABLED) {
                    list[index].viewState = dataItem.viewState
                }

                val oldData = list[index]
                if (newItem.selected && oldData.viewState == SELECTED) {
                    oldData.viewState = if (newItem.locked) DEFAULT else DISABLED
                }
                adapterCallback.notifyItem(index, false)
            } else {
                list.add(dataItem)
                adapterCallback.notifyItem(list.size - 1, true)
            }
        }

        // Fallback: the first enabled row whose item is not selected, else the last enabled row;
        // if all rows are DISABLED, none is selected.
        if (list.none { it.viewState == SELECTED }) {
            list.firstOrNull { it.viewState != DISABLED && !it.sellerItem.selected }?.let {
                val dataIndex = list.indexOf(it)
                list[dataIndex].viewState = SELECTED
                adapterCallback.notifyItem(dataIndex, false)
            } ?: list.lastOrNull { it.viewState != DISABLED }?.let {
                val dataIndex = list.indexOf(it)
                list[dataIndex].viewState = SELECTED
                adapterCallback.notifyItem(dataIndex, false)
            }
        }
    }
}
