/*
 * Holds one bid row's values: optional amount and date, plus an over-bid flag.
 */
package bid2

data class BidViewItem(
    val amount: Int?,
    val date: String?,
    val isOverBid: Boolean
)
