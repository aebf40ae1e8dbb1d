/*
 * Pairs an optional score label with an optional price limit for the dialog.
 */
package rerun.dialog

data class SaleScore(
    val score: String? = null,
    val priceLimit: Int? = null
)
