/*
 * Sets the given view model's live state to LogoutUiState.Finished when called.
 */
package app.composeui

class EmitEventContinuation(private val viewModel: LogoutViewModel) {
    fun emitFinished() {
        viewModel.liveState.value = LogoutUiState.Finished
    }
}
