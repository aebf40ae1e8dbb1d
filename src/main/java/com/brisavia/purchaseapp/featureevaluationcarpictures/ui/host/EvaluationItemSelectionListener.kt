/*
 * Handles a list item pick by running the non-saved-data check with the fragment's user and
 * inspection ids. It emits ItemSelected only if the check lets the action through.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.buildyear.EvaluationItemListener
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger

internal class EvaluationItemSelectionListener(
    private val fragment: ElbeVoHostFragment,
) : EvaluationItemListener {
    override fun onItemSelected(progressData: EvaluationItem, integer: Int?) {
        fragment.viewModel.checkSavedDataAndRun(
            CheckNonSavedDataParams(
                fragment.args.userId,
                fragment.args.inspectionId,
                CheckNonSavedDataTrigger(false)
            )
        ) {
            fragment.viewModel.liveState.value = (HostAction.ItemSelected(progressData))
        }
        // Scrolling happens at once, without waiting for the check, and is skipped when no
        // position is given or the binding is gone.
        integer?.let { intValue ->
            fragment.binding.get()?.evaluationList?.scrollToPosition(intValue)
        }
    }
}
