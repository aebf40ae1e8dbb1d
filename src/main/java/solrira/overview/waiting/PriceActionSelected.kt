package solrira.overview.waiting

import app.report.action.PriceAction

/**
 * A price action tapped in the waiting screen's action bar.
 */
data class PriceActionSelected(val priceAction: PriceAction) : WaitingAction
