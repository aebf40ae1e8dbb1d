/*
 * Turns each navigation result the view model receives into a NavigateWithParamsAction emitted on
 * its live state.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import overview.navigation.OverviewItemNavParams

internal class NavResultLambda(
    private val viewModel: OverviewItemViewModel
) : Function1<OverviewItemNavParams, Unit> {
    override operator fun invoke(navParams: OverviewItemNavParams): Unit {
        viewModel.liveState.emit(OverviewItemNavAction.NavigateWithParamsAction(navParams))
    }
}
