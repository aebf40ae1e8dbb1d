/*
 * Reducer that records the given action as the pending confirmAction in view state.
 */
package app.trade.ui

import app.report.action.PriceAction

class SetActionStateLambda(private val action: PriceAction) : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      confirmAction = action,
  )
}
