/*
 * Reducer that shows the progress indicator while conversion is running.
 */
package app.trade.ui

object ConvertingStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      showProgress = true,
  )
}
