/*
 * Immutable screen state: price actions, progress, error flag and pending confirmation.
 */
package app.overview2

import app.report.action.PriceAction

data class State(
    val error: Boolean = false,
    val actions: List<PriceAction> = emptyList(),
    val showProgress: Boolean = false,
    val confirmAction: PriceAction? = null
)
