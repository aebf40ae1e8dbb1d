/*
 * Lists the states an inspection can be in: appointment, pricing, guaranteed-price, document and
 * invoice verification stages, and failed and unfinished states. Constants are in ASCII order with
 * UNKNOWN__ last, and each rawValue equals its name.
 */
package app.vehicle3

import l8.n_2

/**
 * No lookup is declared here. valueOf works on raw strings only because names and raw values are
 * the same. It throws IllegalArgumentException, rather than returning UNKNOWN__, for a status that
 * is not listed.
 */
enum class InspectionStatus(val rawValue: String) {
    A1_PRICE_INDICATOR_GIVEN("A1_PRICE_INDICATOR_GIVEN"),
    APPOINTMENT("APPOINTMENT"),
    FAILED("FAILED"),
    GP_ACCEPTED("GP_ACCEPTED"),
    GP_EXPIRED("GP_EXPIRED"),
    GP_PENDING_ACTION("GP_PENDING_ACTION"),
    GP_REJECTED("GP_REJECTED"),
    GP_REQUESTED("GP_REQUESTED"),
    PI_FAILED("PI_FAILED"),
    PI_UNFINISHED("PI_UNFINISHED"),
    POST_PURCHASE_INVOICE_IN_VERIFICATION("POST_PURCHASE_INVOICE_IN_VERIFICATION"),
    POST_PURCHASE_INVOICE_PENDING("POST_PURCHASE_INVOICE_PENDING"),
    PRICE_GIVEN("PRICE_GIVEN"),
    PURCHASE_DOCS_IN_VERIFICATION("PURCHASE_DOCS_IN_VERIFICATION"),
    PURCHASE_DOCS_PENDING("PURCHASE_DOCS_PENDING"),
    PURCHASE_DOCS_VERIFIED("PURCHASE_DOCS_VERIFIED"),
    UNFINISHED("UNFINISHED"),
    VERIFIED("VERIFIED"),
    WAITING_A1_PRICE_INDICATOR("WAITING_A1_PRICE_INDICATOR"),
    WAITING_PRICE("WAITING_PRICE"),
    WAITING_VERIFICATION("WAITING_VERIFICATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the twenty-one statuses in the same order as the constants, without UNKNOWN__.
         */
        private val type: n_2 = n_2("InspectionStatus",
          listOf(
            "A1_PRICE_INDICATOR_GIVEN",
            "APPOINTMENT",
            "FAILED",
            "GP_ACCEPTED",
            "GP_EXPIRED",
            "GP_PENDING_ACTION",
            "GP_REJECTED",
            "GP_REQUESTED",
            "PI_FAILED",
            "PI_UNFINISHED",
            "POST_PURCHASE_INVOICE_IN_VERIFICATION",
            "POST_PURCHASE_INVOICE_PENDING",
            "PRICE_GIVEN",
            "PURCHASE_DOCS_IN_VERIFICATION",
            "PURCHASE_DOCS_PENDING",
            "PURCHASE_DOCS_VERIFIED",
            "UNFINISHED",
            "VERIFIED",
            "WAITING_A1_PRICE_INDICATOR",
            "WAITING_PRICE",
            "WAITING_VERIFICATION"
        ))
    }
}
