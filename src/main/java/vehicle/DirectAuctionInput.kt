/*
 * Price and terms acceptance are required; only the auction type id may be left Absent.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class DirectAuctionInput(
  val expectedPrice: Int,
  val termsAccepted: Boolean,
  val auctionTypeId: Optional<Int?> = Optional.Absent
)
