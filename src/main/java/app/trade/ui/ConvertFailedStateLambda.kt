/*
 * Reducer that hides the progress indicator when conversion to a full evaluation fails.
 */
package app.trade.ui

object ConvertFailedStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      showProgress = false,
  )
}
