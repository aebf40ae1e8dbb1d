/*
 * One bid row from an ended auction; every field has a default, and price defaults to 0 but may be
 * null.
 */
package app.auction

data class AuctionEndedBidItem(
  val key: String = "",
  val price: Int? = 0,
  val merchantName: String = "",
  val isOverBid: Boolean = false,
  val selected: Boolean = false
)
