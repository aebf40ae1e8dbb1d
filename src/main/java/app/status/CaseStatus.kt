/*
 * Lists case states, each carrying a wire string, and flags which of them count as awaiting
 * action.
 */
package app.status

/**
 * In every constant rawValue equals the constant's name, so the two give the same text.
 */
enum class CaseStatus(val rawValue: String) {
    APPOINTMENT("APPOINTMENT"),
    FAILED("FAILED"),
    PRICE_GIVEN("PRICE_GIVEN"),
    UNFINISHED("UNFINISHED"),
    VERIFIED("VERIFIED"),
    WAITING_PRICE("WAITING_PRICE"),
    WAITING_VERIFICATION("WAITING_VERIFICATION"),

    // Price Indicator Flow
    WAITING_A1_PRICE_INDICATOR("WAITING_A1_PRICE_INDICATOR"),
    A1_PRICE_INDICATOR_GIVEN("A1_PRICE_INDICATOR_GIVEN"),
    PI_UNFINISHED("PI_UNFINISHED"),
    PI_FAILED("PI_FAILED"),

    // Purchase Documents Flow
    PURCHASE_DOCS_PENDING("PURCHASE_DOCS_PENDING"),
    PURCHASE_DOCS_IN_VERIFICATION("PURCHASE_DOCS_IN_VERIFICATION"),
    PURCHASE_DOCS_VERIFIED("PURCHASE_DOCS_VERIFIED"),

    // Post-Purchase Invoice Flow
    POST_PURCHASE_INVOICE_PENDING("POST_PURCHASE_INVOICE_PENDING"),
    POST_PURCHASE_INVOICE_IN_VERIFICATION("POST_PURCHASE_INVOICE_IN_VERIFICATION"),

    GP_ACCEPTED("GP_ACCEPTED"),
    GP_EXPIRED("GP_EXPIRED"),
    GP_PENDING_ACTION("GP_PENDING_ACTION"),
    GP_REJECTED("GP_REJECTED"),
    GP_REQUESTED("GP_REQUESTED"),

    UNKNOWN__("UNKNOWN__");


    /**
     * True only for the nine listed states, which are the four price-indicator states and the five
     * GP states; for example PRICE_GIVEN, PURCHASE_DOCS_PENDING and UNKNOWN__ all give false.
     */
    val isAwaitingAction: Boolean
        get() = when (this) {
            A1_PRICE_INDICATOR_GIVEN,
            WAITING_A1_PRICE_INDICATOR,
            PI_UNFINISHED,
            PI_FAILED,
            GP_ACCEPTED,
            GP_EXPIRED,
            GP_PENDING_ACTION,
            GP_REJECTED,
            GP_REQUESTED -> true

            else -> false
        }


}
