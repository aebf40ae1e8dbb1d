/*
 * Defines the auction kinds as enum constants whose rawValue equals the constant name; UNKNOWN__
 * is an extra constant left out of the companion's StringEnumType list.
 */
package app.domain.codes

import graphql.StringEnumType

public enum class AuctionType(public val rawValue: String) {
  CUSTOM_AUCTION("CUSTOM_AUCTION"),
  CUSTOM_AUCTION_TRACKS("CUSTOM_AUCTION_TRACKS"),
  DCB_AUCTION("DCB_AUCTION"),
  DIRECT_AUCTION("DIRECT_AUCTION"),
  ZRT_24H_AUCTION("ZRT_24H_AUCTION"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("AuctionType", listOf("CUSTOM_AUCTION",
        "CUSTOM_AUCTION_TRACKS", "DCB_AUCTION", "DIRECT_AUCTION", "ZRT_24H_AUCTION"))
  }
}
