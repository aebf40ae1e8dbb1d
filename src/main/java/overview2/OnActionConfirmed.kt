/*
 * Action carrying a PriceAction once the user has confirmed it.
 */
package overview2

import app.report.action.PriceAction

data class OnActionConfirmed(val action: PriceAction) : OverviewAction
