/*
 * Action carrying the PriceAction chosen on the overview screen.
 */
package overview2

import app.report.action.PriceAction

data class OnAction(val action: PriceAction) : OverviewAction
