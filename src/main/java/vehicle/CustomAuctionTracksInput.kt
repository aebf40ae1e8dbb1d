/*
 * Pairs an expected price with a minimum bid as plain integers.
 */
package vehicle

data class CustomAuctionTracksInput(
  val expectedPrice: Int,
  val minimumBid: Int
)
