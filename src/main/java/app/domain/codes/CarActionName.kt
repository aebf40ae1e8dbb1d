/*
 * Lists the actions that can be taken on a car as enum constants, each with a rawValue identical
 * to its name. The companion holds a StringEnumType naming the same values minus UNKNOWN__. Its
 * fromRawValue turns an incoming string back into a constant and falls back to UNKNOWN__ for
 * anything it does not recognise.
 */
package app.domain.codes

import graphql.StringEnumType

public enum class CarActionName(public val rawValue: String) {
  ADD_TO_AUTO1_AUCTION("ADD_TO_AUTO1_AUCTION"),
  ADD_TO_AUTO1_DIRECT_AUCTION("ADD_TO_AUTO1_DIRECT_AUCTION"),
  ADD_INVOICE("ADD_INVOICE"),
  ACCEPT_BID("ACCEPT_BID"),
  ACCEPT_GUARANTEED_PRICE("ACCEPT_GUARANTEED_PRICE"),
  DECREASE_EXPECTED_PRICE("DECREASE_EXPECTED_PRICE"),
  ACCEPT_PRICE("ACCEPT_PRICE"),
  REJECT_OFFER("REJECT_OFFER"),
  REJECT_GUARANTEED_PRICE("REJECT_GUARANTEED_PRICE"),
  RE_RUN_AUTO1_AUCTION("RE_RUN_AUTO1_AUCTION"),
  RE_RUN_AUTO1_DIRECT_AUCTION("RE_RUN_AUTO1_DIRECT_AUCTION"),
  RE_RUN_CUSTOM_AUCTION("RE_RUN_CUSTOM_AUCTION"),
  RE_RUN_CUSTOM_TRACK_AUCTION("RE_RUN_CUSTOM_TRACK_AUCTION"),
  STOP_AUCTION("STOP_AUCTION"),
  ACCEPT_SPECIFIC_BID("ACCEPT_SPECIFIC_BID"),
  ACCEPT_TOP_BID("ACCEPT_TOP_BID"),
  MAKE_COUNTER_OFFER("MAKE_COUNTER_OFFER"),
  ACCEPT_COUNTER_OFFER("ACCEPT_COUNTER_OFFER"),
  REJECT_COUNTER_OFFER("REJECT_COUNTER_OFFER"),
  ARCHIVE_CAR("ARCHIVE_CAR"),
  UNARCHIVE_CAR("UNARCHIVE_CAR"),
  ADD_TO_FULL_EVALUATION("ADD_TO_FULL_EVALUATION"),
  GENERATE_PDF("GENERATE_PDF"),
  EDIT_PRICE_INDICATOR("EDIT_PRICE_INDICATOR"),
  REQUEST_TRANSPORT("REQUEST_TRANSPORT"),
  /**
   * Fallback returned by fromRawValue; it has no entry in the type list below.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("CarActionName", listOf("ADD_TO_AUTO1_AUCTION",
        "ADD_TO_AUTO1_DIRECT_AUCTION", "ADD_INVOICE", "ACCEPT_BID", "ACCEPT_GUARANTEED_PRICE",
        "DECREASE_EXPECTED_PRICE", "ACCEPT_PRICE", "REJECT_OFFER", "REJECT_GUARANTEED_PRICE",
        "RE_RUN_AUTO1_AUCTION", "RE_RUN_AUTO1_DIRECT_AUCTION", "RE_RUN_CUSTOM_AUCTION",
        "RE_RUN_CUSTOM_TRACK_AUCTION", "STOP_AUCTION", "ACCEPT_SPECIFIC_BID", "ACCEPT_TOP_BID",
        "MAKE_COUNTER_OFFER", "ACCEPT_COUNTER_OFFER", "REJECT_COUNTER_OFFER", "ARCHIVE_CAR",
        "UNARCHIVE_CAR", "ADD_TO_FULL_EVALUATION", "GENERATE_PDF", "EDIT_PRICE_INDICATOR",
        "REQUEST_TRANSPORT"))

    /**
     * Linear scan over all constants comparing rawValue exactly and case-sensitively, so
     * "accept_bid" yields UNKNOWN__, while "ACCEPT_BID" yields ACCEPT_BID and "UNKNOWN__" itself
     * matches that constant.
     */
    public fun fromRawValue(rawValue: String): CarActionName = values().find { it.rawValue ==
        rawValue
        } ?: UNKNOWN__
  }
}
