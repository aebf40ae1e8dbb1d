/*
 * Auction input where only expectedPrice is required; the rest default to Optional.Absent, not to
 * Optional.Present(null).
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class Auto1AuctionInput (
  val expectedPrice: Int,
  val termsAndConditionsAccepted: Optional<Boolean?> = Optional.Absent,
  val termsAccepted: Optional<Boolean?> = Optional.Absent,
  val auctionTypeId: Optional<Int?> = Optional.Absent
)
