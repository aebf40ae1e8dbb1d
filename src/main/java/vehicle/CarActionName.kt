/*
 * Maps the GraphQL enum CarActionName to Kotlin constants whose rawValue equals their own name.
 * The companion's EnumType lists the 25 known strings and leaves out UNKNOWN__, and fromRawValue
 * turns a received string back into a constant.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class CarActionName(
  public val rawValue: String,
) {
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
   * Fallback constant, so any string that matches no entry still yields a value instead of
   * throwing; it is not part of the EnumType list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Must hold the same strings as the entries above, minus UNKNOWN__, or the declared type and
     * parsing disagree.
     */
    public val type: EnumType = EnumType("CarActionName", listOf(
          "ADD_TO_AUTO1_AUCTION",
          "ADD_TO_AUTO1_DIRECT_AUCTION",
          "ADD_INVOICE",
          "ACCEPT_BID",
          "ACCEPT_GUARANTEED_PRICE",
          "DECREASE_EXPECTED_PRICE",
          "ACCEPT_PRICE",
          "REJECT_OFFER",
          "REJECT_GUARANTEED_PRICE",
          "RE_RUN_AUTO1_AUCTION",
          "RE_RUN_AUTO1_DIRECT_AUCTION",
          "RE_RUN_CUSTOM_AUCTION",
          "RE_RUN_CUSTOM_TRACK_AUCTION",
          "STOP_AUCTION",
          "ACCEPT_SPECIFIC_BID",
          "ACCEPT_TOP_BID",
          "MAKE_COUNTER_OFFER",
          "ACCEPT_COUNTER_OFFER",
          "REJECT_COUNTER_OFFER",
          "ARCHIVE_CAR",
          "UNARCHIVE_CAR",
          "ADD_TO_FULL_EVALUATION",
          "GENERATE_PDF",
          "EDIT_PRICE_INDICATOR",
          "REQUEST_TRANSPORT",
        ))

    /**
     * Scans values() in declaration order with exact, case-sensitive equality, building a fresh
     * array on each call. For example "STOP_AUCTION" returns STOP_AUCTION, while "stop_auction" or
     * an unlisted string returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): CarActionName {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
