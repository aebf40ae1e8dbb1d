package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Enum of possible checkout types.
 */
enum class CheckoutType(val rawValue: String) {
  /**
   * Checkout for pricing.
   */
  PRICING("PRICING"),

  /**
   * Checkout for an auction.
   */
  AUCTION("AUCTION"),

  /**
   * Checkout for a custom auction.
   */
  CUSTOM_AUCTION("CUSTOM_AUCTION"),

  /**
   * Checkout for a purchase.
   */
  PURCHASE("PURCHASE"),

  /**
   * Checkout for a custom auction on tracks.
   */
  CUSTOM_AUCTION_TRACKS("CUSTOM_AUCTION_TRACKS"),

  /**
   * Checkout for a direct auction.
   */
  DIRECT_AUCTION("DIRECT_AUCTION"),

  /**
   * Fallback for unrecognised raw values. It is not part of the declared list below.
   */
  UNKNOWN__("UNKNOWN__");


  companion object {
    /**
     * The registered name is "CheckoutTypeTypes", not the class name. Any lookup by type name must
     * use this string.
     */
    private val type: EnumType = EnumType("CheckoutTypeTypes",
    listOf("PRICING", "AUCTION", "CUSTOM_AUCTION", "PURCHASE", "CUSTOM_AUCTION_TRACKS",
    "DIRECT_AUCTION"))
  }
}
