/*
 * Routes each screen event: Init and Retry launch loaders in the model's scope, ClearNavigation
 * resets navigation, and Close forwards the popup id to the holder's channel; others do nothing.
 */
package app.overview

suspend fun EventCollector(
    event: OverviewEvent,
    viewModel: OverviewViewModel,
) {
    when (event) {
        OverviewEvent.Init -> viewModel.launchScope { OverviewLoader(viewModel) }
        OverviewEvent.Retry -> viewModel.launchScope { ErrorRetryCollector(viewModel) }
        OverviewEvent.ClearNavigation -> viewModel.clearNavigation()

        is OverviewEvent.Close -> {
            // The channel send can suspend, which is why this function is suspend.
            viewModel.eventHolder.events.send(OverviewEventHolder.ItemClosed(event.popupId))
        }

        else -> { /* No-op */
        }
    }
}
