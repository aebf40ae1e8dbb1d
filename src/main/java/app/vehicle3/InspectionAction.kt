/*
 * Lists the actions that can be taken on an inspection: accepting or rejecting bids, prices and
 * offers, adding cars to auctions or re-running them, archiving cars and making PDFs. Each
 * constant's rawValue is its own name. The companion pairs the schema enum with a string list that
 * must stay in step with the constants.
 */
package app.vehicle3

import com.apollographql.apollo3.api.EnumType

/**
 * Every rawValue equals its constant name, so valueOf(raw) finds the same constant a rawValue
 * match would. For a string that is not declared, it throws IllegalArgumentException instead of
 * giving UNKNOWN__.
 */
enum class InspectionAction(val rawValue: String) {
    ACCEPT_BID("ACCEPT_BID"),
    ACCEPT_COUNTER_OFFER("ACCEPT_COUNTER_OFFER"),
    ACCEPT_GUARANTEED_PRICE("ACCEPT_GUARANTEED_PRICE"),
    ACCEPT_PRICE("ACCEPT_PRICE"),
    ACCEPT_SPECIFIC_BID("ACCEPT_SPECIFIC_BID"),
    ACCEPT_TOP_BID("ACCEPT_TOP_BID"),
    ADD_INVOICE("ADD_INVOICE"),
    ADD_TO_AUTO1_AUCTION("ADD_TO_AUTO1_AUCTION"),
    ADD_TO_AUTO1_DIRECT_AUCTION("ADD_TO_AUTO1_DIRECT_AUCTION"),
    ADD_TO_FULL_EVALUATION("ADD_TO_FULL_EVALUATION"),
    ARCHIVE_CAR("ARCHIVE_CAR"),
    DECREASE_EXPECTED_PRICE("DECREASE_EXPECTED_PRICE"),
    EDIT_PRICE_INDICATOR("EDIT_PRICE_INDICATOR"),
    GENERATE_PDF("GENERATE_PDF"),
    MAKE_COUNTER_OFFER("MAKE_COUNTER_OFFER"),
    REJECT_COUNTER_OFFER("REJECT_COUNTER_OFFER"),
    REJECT_GUARANTEED_PRICE("REJECT_GUARANTEED_PRICE"),
    REJECT_OFFER("REJECT_OFFER"),
    /**
     * Constants are sorted in ASCII order, so REQUEST_TRANSPORT comes before RE_RUN_ because Q
     * sorts before the underscore. UNKNOWN__ stays last. Inserting a new action shifts the
     * ordinals of the ones after it.
     */
    REQUEST_TRANSPORT("REQUEST_TRANSPORT"),
    RE_RUN_AUTO1_AUCTION("RE_RUN_AUTO1_AUCTION"),
    RE_RUN_AUTO1_DIRECT_AUCTION("RE_RUN_AUTO1_DIRECT_AUCTION"),
    RE_RUN_CUSTOM_AUCTION("RE_RUN_CUSTOM_AUCTION"),
    RE_RUN_CUSTOM_TRACK_AUCTION("RE_RUN_CUSTOM_TRACK_AUCTION"),
    STOP_AUCTION("STOP_AUCTION"),
    UNARCHIVE_CAR("UNARCHIVE_CAR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType name is "InspectionActionName", not the Kotlin class name, so the two must not
         * be assumed equal. The list holds the same twenty-five values in declaration order
         * without UNKNOWN__; an added action needs an entry here.
         */
        private val type: EnumType = EnumType("InspectionActionName",
          listOf(
            "ACCEPT_BID",
            "ACCEPT_COUNTER_OFFER",
            "ACCEPT_GUARANTEED_PRICE",
            "ACCEPT_PRICE",
            "ACCEPT_SPECIFIC_BID",
            "ACCEPT_TOP_BID",
            "ADD_INVOICE",
            "ADD_TO_AUTO1_AUCTION",
            "ADD_TO_AUTO1_DIRECT_AUCTION",
            "ADD_TO_FULL_EVALUATION",
            "ARCHIVE_CAR",
            "DECREASE_EXPECTED_PRICE",
            "EDIT_PRICE_INDICATOR",
            "GENERATE_PDF",
            "MAKE_COUNTER_OFFER",
            "REJECT_COUNTER_OFFER",
            "REJECT_GUARANTEED_PRICE",
            "REJECT_OFFER",
            "REQUEST_TRANSPORT",
            "RE_RUN_AUTO1_AUCTION",
            "RE_RUN_AUTO1_DIRECT_AUCTION",
            "RE_RUN_CUSTOM_AUCTION",
            "RE_RUN_CUSTOM_TRACK_AUCTION",
            "STOP_AUCTION",
            "UNARCHIVE_CAR"
        ))
    }
}
