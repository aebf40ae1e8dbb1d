/*
 * Enumerates counter-offer states as two parallel groups, seller and buyer, each with pending,
 * accepted, rejected and expired. Every rawValue repeats the constant name, and the companion's
 * StringEnumType lists all eight states but not UNKNOWN__.
 */
package app.domain.codes

import graphql.StringEnumType

public enum class CounterOfferStatus(public val rawValue: String) {
  SELLER_OFFER_PENDING("SELLER_OFFER_PENDING"),
  SELLER_OFFER_ACCEPTED("SELLER_OFFER_ACCEPTED"),
  SELLER_OFFER_REJECTED("SELLER_OFFER_REJECTED"),
  SELLER_OFFER_EXPIRED("SELLER_OFFER_EXPIRED"),
  BUYER_OFFER_PENDING("BUYER_OFFER_PENDING"),
  BUYER_OFFER_ACCEPTED("BUYER_OFFER_ACCEPTED"),
  BUYER_OFFER_REJECTED("BUYER_OFFER_REJECTED"),
  BUYER_OFFER_EXPIRED("BUYER_OFFER_EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("CounterOfferStatus", listOf("SELLER_OFFER_PENDING",
        "SELLER_OFFER_ACCEPTED", "SELLER_OFFER_REJECTED", "SELLER_OFFER_EXPIRED",
        "BUYER_OFFER_PENDING", "BUYER_OFFER_ACCEPTED", "BUYER_OFFER_REJECTED",
        "BUYER_OFFER_EXPIRED"))
  }
}
