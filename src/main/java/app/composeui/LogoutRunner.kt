/*
 * Runs the logout use case and emits Finish on the main dispatcher whether it succeeds or fails,
 * so the screen is released even after an error.
 */
package app.composeui

import app.domain.DefaultHolder
import kotlinx.coroutines.withContext

class LogoutRunner(
    private val viewModel: LogoutViewModel,
) {

    suspend fun run() {
        viewModel.logoutUseCase.runCatching {
            produce(DefaultHolder)
        }.onSuccess {
            withContext(viewModel.appDispatchers.main) {
                viewModel.emitEvent(LogoutEvent.Finish)
            }
        }.onFailure { error ->
            viewModel.exceptionReporter.report(error)
            withContext(viewModel.appDispatchers.main) {
                viewModel.emitEvent(LogoutEvent.Finish)
            }
        }
    }
}
