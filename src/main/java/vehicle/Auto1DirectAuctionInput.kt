package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Only expectedPrice is required; termsAccepted defaults to true and auctionTypeId defaults to
 * Optional.Absent.
 */
public data class Auto1DirectAuctionInput(
  public val expectedPrice: Int,
  public val termsAccepted: Boolean = true,
  public val auctionTypeId: Optional<Int?> = Optional.Absent,
)
