/*
 * Handles a selection in a host fragment's evaluation menu. It asks the view model to check for
 * unsaved data first. Only the callback given to that check marks the item selected, redraws the
 * list and dispatches the selection event.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.buildyear.EvaluationItemListener
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger

class ProgressListener(private val fragment: VelraVioHostFragment) : EvaluationItemListener {

    override fun onItemSelected(progressData: EvaluationItem, pos: Int?) {
        fragment.viewModel.checkSavedData(
            CheckNonSavedDataParams(
                fragment.args.inspectionId,
                fragment.args.userId,
                trigger = CheckNonSavedDataTrigger(skipConfirmDialog = fragment.isForceLoad)
            )
        ) {
            fragment.viewModel.liveState.value = HostState.NoChange
            // notifyDataSetChanged redraws every row, since selectItem works over the whole item
            // list.
            fragment.highlightsHelper.selectItem(progressData, fragment.adapter.items)
            fragment.adapter.notifyDataSetChanged()
            fragment.viewModel.dispatch(HostEvent.OnMenuItemSelected(progressData))
        }
        // Scrolling runs outside the check callback, so the list moves even while the selection
        // waits. A null pos skips scrolling.
        pos?.also {
            fragment.binding.bindingOrNull()?.recyclerView?.scrollToPosition(it)
        }
    }
}
