/*
 * Auction submission input; auctionTypeId has no default and must be passed, while failedReasons
 * defaults to Absent.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class SubmitToAuctionInput (
  val auctionTypeId: Optional<Int?>,
  val expectedPrice: Int,
  val termsAccepted: Boolean,
  val failedReasons: Optional<List<Int?>?> = Optional.Absent
)
