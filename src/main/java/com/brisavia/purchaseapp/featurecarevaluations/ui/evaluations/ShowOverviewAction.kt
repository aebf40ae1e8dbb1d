/*
 * Opens an evaluation's overview by publishing Overview with its id, only for a non-null enabled
 * evaluation; otherwise nothing happens.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import ff.Evaluation

class ShowOverviewAction(private val item: Evaluation?, private val viewModel: CarEvaluationsViewModel) {

    fun run() {
        if (item?.isEnabled == true) {
            viewModel.mutableViewState.value = EvaluationsViewState.Overview(item.id)
        }
    }
}
