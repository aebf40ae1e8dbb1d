package app.billing.ui

import app.overview.OverviewEventHolder

/**
 * Sends the Dismissed event through the view model's overview navigator from a coroutine.
 */
internal class SendDismissEvent(
    private val viewModel: GalvaLioViewModel,
) {
    suspend operator fun invoke() {
        viewModel.overviewNavigator.send(OverviewEventHolder.Dismissed)
    }
}
