/*
 * Requires an expected price; the other three fields stay Absent unless they are set.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class AuctionInput(
  val expectedPrice: Int,
  val termsAndConditionsAccepted: Optional<Boolean?> = Optional.Absent,
  val termsAccepted: Optional<Boolean?> = Optional.Absent,
  val auctionTypeId: Optional<Int?> = Optional.Absent
)
