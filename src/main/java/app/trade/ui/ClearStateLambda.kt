/*
 * Reducer that clears confirmAction; it is applied when the user dismisses the pending action.
 */
package app.trade.ui

object ClearStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      confirmAction = null,
  )
}
