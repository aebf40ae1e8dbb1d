package vehicle

import l8.x_2

/**
 * Only expectedPrice is required; termsAccepted defaults to true and auctionTypeId defaults to
 * x_2.a_2.
 */
public data class Auto1DirectAuctionInput(
  public val expectedPrice: Int,
  public val termsAccepted: Boolean = true,
  public val auctionTypeId: x_2<Int?> = x_2.a_2,
)
