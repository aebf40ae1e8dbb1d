/*
 * Fixed status sets from which EvaluationFilterStoreImpl builds its filter groups. The store adds
 * to or removes from these sets depending on the user's permissions.
 */
package app.user

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

object EvaluationStatusGroups {

    /**
     * Add new statuses to this list
     */
    val mainStatuses = arrayOf(
        EvaluationStatus.UNFINISHED,
        EvaluationStatus.FAILED,
        EvaluationStatus.WAITING_A1_PRICE_INDICATOR,
        EvaluationStatus.A1_PRICE_INDICATOR_GIVEN,
        EvaluationStatus.VERIFIED,
        EvaluationStatus.GP_ACCEPTED,
        EvaluationStatus.GP_EXPIRED,
        EvaluationStatus.GP_PENDING_ACTION,
        EvaluationStatus.GP_REJECTED,
        EvaluationStatus.GP_REQUESTED
    )

    /**
     * Each of these five also appears in mainStatuses, so hiding GalvaLio filters shrinks the main
     * group by five.
     */
    val gpStatuses = arrayOf(
        EvaluationStatus.GP_ACCEPTED,
        EvaluationStatus.GP_EXPIRED,
        EvaluationStatus.GP_PENDING_ACTION,
        EvaluationStatus.GP_REJECTED,
        EvaluationStatus.GP_REQUESTED,
    )

    val archivedStatuses = arrayOf(
        EvaluationStatus.ARCHIVED
    )

    /**
     * None of these are in mainStatuses. They appear only for users with a remarketing dashboard,
     * either as their own group or merged into the defaults.
     */
    val afterSalesStatuses = arrayOf(
        EvaluationStatus.PURCHASE_DOCS_PENDING,
        EvaluationStatus.PURCHASE_DOCS_IN_VERIFICATION,
        EvaluationStatus.POST_PURCHASE_INVOICE_PENDING,
        EvaluationStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION,
        EvaluationStatus.PURCHASE_DOCS_VERIFIED
    )
}
