/*
 * Builds a state reducer that stores the given step as the pending confirm action.
 */
package app.renvefen

import app.report.action.PriceAction

class SetStepState(private val step: PriceAction) : (TransportState) -> TransportState {
    override fun invoke(state: TransportState) = state.copy(confirmAction = step)
}
