package vehicle

import graphql.Optional2

/**
 * auctionTypeId has no default, so callers must pass it, even as Absent; failedReasons defaults to
 * Absent.
 */
data class SubmitToAuctionInput (
  val auctionTypeId: Optional2<Int?>,
  val expectedPrice: Int,
  val termsAccepted: Boolean,
  val failedReasons: Optional2<List<Int?>?> = Optional2.Absent
)
