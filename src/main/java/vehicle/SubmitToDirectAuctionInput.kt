package vehicle

import graphql.Optional2

/**
 * Same shape as SubmitToAuctionInput: auctionTypeId must be passed, even as Absent.
 */
data class SubmitToDirectAuctionInput (
  val auctionTypeId: Optional2<Int?>,
  val expectedPrice: Int,
  val termsAccepted: Boolean,
  val failedReasons: Optional2<List<Int?>?> = Optional2.Absent
)
