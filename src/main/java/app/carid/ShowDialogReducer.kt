/*
 * Sets the loading flag on and leaves every other state field unchanged.
 */
package app.carid

internal object ShowDialogReducer : (PiCarIdViewState) -> PiCarIdViewState {
    override fun invoke(state: PiCarIdViewState) = state.copy(
        showLoading = true
    )
}
