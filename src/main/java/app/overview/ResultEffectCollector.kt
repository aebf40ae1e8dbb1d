/*
 * Turns each effect from the overview event holder into a navigation result. Refresh is the
 * exception: it produces an InspectionUpdate through the host use case, and OpenRejectGp does
 * nothing here.
 */
package app.overview

import inspection.InspectionUpdate

suspend fun ResultEffectCollector(
    effect: OverviewEventHolder.OverviewEvent,
    viewModel: OverviewViewModel,
) {
    when (effect) {
        // Dismissed and DismissOverview lead to different results: one reports cancel pressed, the
        // other reports close requested.
        OverviewEventHolder.Dismissed -> viewModel.navigate(
            CarInfoResult.CancelledPressed
        )
        is OverviewEventHolder.ShowError -> viewModel.navigate(CarInfoResult.Error(effect.message))
        OverviewEventHolder.Refresh -> {
            // Refresh triggers no navigation; the screen stays where it is.
            viewModel.hostInspectionUpdateUseCase.produce(InspectionUpdate)
        }
        OverviewEventHolder.DismissOverview -> viewModel.navigate(CarInfoResult.CloseRequested)
        is OverviewEventHolder.RequestFeedback -> viewModel.navigate(
            CarInfoResult.FeedbackRequested(
                effect.url
            )
        )
        is OverviewEventHolder.OpenItem -> viewModel.navigate(
            CarInfoResult.ItemOpened(
                effect.popupId
            )
        )
        // The overview's own reject dialog (the PI overview fragment's); no effect of this model opens it.
        OverviewEventHolder.OpenRejectGp -> Unit
    }
}
