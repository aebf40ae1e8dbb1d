/*
 * Enumerates vehicle statuses, each constant storing its own name as rawValue. The private
 * StringEnumType in the companion lists every status except UNKNOWN__. Unlike CarActionName, this
 * enum defines no lookup from a raw string.
 */
package app.domain.codes

import graphql.StringEnumType

/**
 * * Vehicle status
 */
public enum class CarStatus(public val rawValue: String) {
  INVALID("INVALID"),
  INCOMPLETE("INCOMPLETE"),
  PRICE_PENDING("PRICE_PENDING"),
  PRICE_GIVEN("PRICE_GIVEN"),
  OFFER_EXPIRED("OFFER_EXPIRED"),
  SOLD("SOLD"),
  AUCTION_RUNNING("AUCTION_RUNNING"),
  AUCTION_ENDED("AUCTION_ENDED"),
  IN_REVIEW("IN_REVIEW"),
  VERIFICATION_FAILED("VERIFICATION_FAILED"),
  WAITING_FOR_DECISION("WAITING_FOR_DECISION"),
  FAST_PRICE_PENDING("FAST_PRICE_PENDING"),
  FAST_PRICE_GIVEN("FAST_PRICE_GIVEN"),
  PURCHASED("PURCHASED"),
  OFFER_REJECTED("OFFER_REJECTED"),
  PRICE_INDICATOR_INCOMPLETE("PRICE_INDICATOR_INCOMPLETE"),
  RUNNING("RUNNING"),
  ENDED("ENDED"),
  /**
   * Extra constant outside the schema list; nothing in this enum maps strings onto it.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("CarStatus", listOf("INVALID", "INCOMPLETE",
        "PRICE_PENDING", "PRICE_GIVEN", "OFFER_EXPIRED", "SOLD", "AUCTION_RUNNING", "AUCTION_ENDED",
        "IN_REVIEW", "VERIFICATION_FAILED", "WAITING_FOR_DECISION", "FAST_PRICE_PENDING",
        "FAST_PRICE_GIVEN", "PURCHASED", "OFFER_REJECTED", "PRICE_INDICATOR_INCOMPLETE", "RUNNING",
        "ENDED"))
  }
}
