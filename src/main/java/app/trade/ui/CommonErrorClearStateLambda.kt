/*
 * Reducer that hides the progress indicator after the edit request fails.
 */
package app.trade.ui

object CommonErrorClearStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      showProgress = false,
  )
}
