/*
 * Lists the states an evaluation can take, as plain constants without fields or methods.
 */
package com.brisavia.purchaseapp.featureevaluation.api

enum class EvaluationStatus {
    APPOINTMENT,
    UNFINISHED,
    WAITING_PRICE,
    PRICE_GIVEN,
    FAILED,
    WAITING_VERIFICATION,
    VERIFIED,
    WAITING_A1_PRICE_INDICATOR,
    A1_PRICE_INDICATOR_GIVEN,
    PI_FAILED,
    PI_UNFINISHED,
    ARCHIVED,
    PURCHASE_DOCS_PENDING,
    PURCHASE_DOCS_IN_VERIFICATION,
    PURCHASE_DOCS_VERIFIED,
    POST_PURCHASE_INVOICE_PENDING,
    POST_PURCHASE_INVOICE_IN_VERIFICATION,
    /**
     * These GP_ constants share their suffixes with GalvaLioStatus.
     */
    GP_ACCEPTED,
    /**
     * The GP_ constants are in a different order from GalvaLioStatus, so any mapping between the
     * two has to match name suffixes, not ordinals.
     */
    GP_EXPIRED,
    GP_PENDING_ACTION,
    GP_REJECTED,
    GP_REQUESTED
}
