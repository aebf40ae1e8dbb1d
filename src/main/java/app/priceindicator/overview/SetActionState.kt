/*
 * Reducer returning a copy of the state whose confirmAction is the given action.
 */
package app.priceindicator.overview

import app.report.action.PriceAction

internal class SetActionState(private val action: PriceAction) : (ReportState) -> ReportState {
    override fun invoke(state: ReportState) = state.copy(confirmAction = action)
}
