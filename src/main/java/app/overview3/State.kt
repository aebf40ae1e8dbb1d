/*
 * Screen state; a non-null confirmAction makes the screen show its confirmation dialog.
 */
package app.overview3

import app.report.action.PriceAction

data class State(
    val error: Boolean = false,
    val actions: List<PriceAction> = emptyList(),
    val showProgress: Boolean = false,
    val confirmAction: PriceAction? = null
)
