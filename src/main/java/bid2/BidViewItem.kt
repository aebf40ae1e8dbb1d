/*
 * One bid row: date is parsed with the ISO format, and isOverBid chooses the marker colour.
 */
package bid2

class BidViewItem(
    val amount: Int?,
    val date: String,
    val isOverBid: Boolean
)
