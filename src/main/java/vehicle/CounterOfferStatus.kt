/*
 * Lists counter offer states as constants whose rawValue equals their name; UNKNOWN__ is extra and
 * absent from the schema type's list.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Possible counter offer statuses
 */
enum class CounterOfferStatus(val rawValue: String) {
  /**
   * Seller and buyer states mirror each other: pending, accepted, rejected, expired.
   */
  SELLER_OFFER_PENDING("SELLER_OFFER_PENDING"),

  SELLER_OFFER_ACCEPTED("SELLER_OFFER_ACCEPTED"),

  SELLER_OFFER_REJECTED("SELLER_OFFER_REJECTED"),

  SELLER_OFFER_EXPIRED("SELLER_OFFER_EXPIRED"),

  BUYER_OFFER_PENDING("BUYER_OFFER_PENDING"),

  BUYER_OFFER_ACCEPTED("BUYER_OFFER_ACCEPTED"),

  BUYER_OFFER_REJECTED("BUYER_OFFER_REJECTED"),

  BUYER_OFFER_EXPIRED("BUYER_OFFER_EXPIRED"),

  UNKNOWN__("UNKNOWN__");


  /**
   * This companion defines no fromRawValue lookup, unlike BrakeCondition's.
   */
  companion object {
    private val type: EnumType = EnumType("CounterOfferStatus", listOf("SELLER_OFFER_PENDING",
    "SELLER_OFFER_ACCEPTED", "SELLER_OFFER_REJECTED", "SELLER_OFFER_EXPIRED", "BUYER_OFFER_PENDING",
    "BUYER_OFFER_ACCEPTED", "BUYER_OFFER_REJECTED", "BUYER_OFFER_EXPIRED"))
  }
}
