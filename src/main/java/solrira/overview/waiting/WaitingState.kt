package solrira.overview.waiting

import app.report.action.PriceAction

/**
 * What the waiting screen shows: the price actions of its action bar.
 */
data class WaitingState(
    val actions: List<PriceAction> = emptyList(),
)
