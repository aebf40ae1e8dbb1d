package app.priceindicator.overview

import app.report.action.PriceAction

/**
 * Reducer that stores the given action as the one awaiting confirmation.
 */
private class SetActionState(private val action: PriceAction) : (State) -> State {
    override fun invoke(state: State) = state.copy(confirmAction = action)
}
