package vehicle

import graphql.Optional2

/**
 * Only expectedPrice is required; the other three default to Absent and can be left out.
 */
data class Auto1AuctionInput (
  val expectedPrice: Int,
  val termsAndConditionsAccepted: Optional2<Boolean?> = Optional2.Absent,
  val termsAccepted: Optional2<Boolean?> = Optional2.Absent,
  val auctionTypeId: Optional2<Int?> = Optional2.Absent
)
