/*
 * Reloads the evaluation through the conversion use case while progress is shown. Any running
 * expiry countdown is cancelled first. A successful result asks the overview to refresh. A failed
 * result hides progress and sends a generic error key.
 */
package app.renvefen

import app.overview.OverviewEventHolder

class FetchEvaluationEffect(private val viewModel: GalvaLioViewModel) : Effect {

    override suspend fun execute() {
        viewModel.expiryTimer.cancel()
        viewModel.applyReducer { it.copy(showProgress = true) }
        val result = viewModel.convertPiUseCase.produce(viewModel.evaluationParams)
        if (result.isSuccess) {
            // Notify the overview navigator from a separate coroutine
            viewModel.launchScope {
                viewModel.overviewNavigator.send(OverviewEventHolder.Refresh)
            }
        }
        // Runs only when produce returned a failed result.
        result.exceptionOrNull()?.let {
            viewModel.applyReducer { state -> state.copy(showProgress = false) }
            viewModel.overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
        }
    }
}
