/*
 * Reducer that shows the progress indicator before the edit request starts.
 */
package app.trade.ui

object CommonErrorLoadingStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      showProgress = true,
  )
}
