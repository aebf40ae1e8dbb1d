/*
 * Runs one transport request: cancels the view model's expiry timer, shows progress, then calls
 * the request use case with the evaluation parameters. Progress is cleared on success or on any
 * exception, and an exception also sends a generic error event to the overview navigator.
 */
package app.renvefen

import app.overview.OverviewEventHolder

class SendRequestLambda(private val viewModel2: GalvaLioViewModel) {

    suspend operator fun invoke() {
        viewModel2.expiryTimer.cancel()
        viewModel2.reduce { state ->
            state.copy(showProgress = true)
        }
        val result = viewModel2.requestTransportUseCase.produce(viewModel2.evaluationParams)
        if (result.isSuccess) {
            viewModel2.reduce { state ->
                state.copy(showProgress = false)
            }
        }
        if (result.exceptionOrNull() != null) {
            viewModel2.reduce { state ->
                state.copy(showProgress = false)
            }
            viewModel2.overviewNavigator.send(OverviewEventHolder.ShowError("common_error_message"))
        }
    }
}
