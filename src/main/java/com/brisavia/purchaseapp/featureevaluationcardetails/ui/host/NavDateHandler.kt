/*
 * Resets the host view model's live state to ResetState whatever navigation date it receives; the
 * argument is never read.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState

class NavDateHandler(
    private val viewModel: HostViewModel
) : (StartInspectionNavDateState) -> Unit {
    override fun invoke(navDate: StartInspectionNavDateState) {
        viewModel.liveState.value = HostState.ResetState
    }
}
