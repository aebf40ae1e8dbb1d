/*
 * Reducer that drops any pending confirmAction and leaves every other view state field unchanged.
 */
package app.trade.ui

object ClearLaunchStateLambda : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      confirmAction = null,
  )
}
