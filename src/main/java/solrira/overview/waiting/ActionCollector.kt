/*
 * Handles waiting-screen actions: selecting GO_TO_EVALUATION_LIST launches NavigateToEvaluation
 * through the view model, and any other price action throws IllegalStateException via error inside
 * the collecting coroutine.
 */
package solrira.overview.waiting

import app.report.action.PriceAction

class ActionCollector(private val viewModel: ProfileViewModel) : suspend (WaitingAction) -> Unit {

    override suspend fun invoke(action: WaitingAction) {
        when (action) {
            is PriceActionSelected -> when (action.priceAction) {
                PriceAction.GO_TO_EVALUATION_LIST -> viewModel.launchScope(NavigateToEvaluation(viewModel))
                else -> error(
                    "Invalid overview action ${action.priceAction}",
                )
            }
        }
    }
}
