/*
 * Defines the fixed set of inspection list badges, each pairing a label text style, a background
 * drawable of the same colour and a translation key. InspectionStatusMapper turns EvaluationStatus
 * values into these objects, and CarInfoLoadAction stores the result as statusStyle. Because the
 * class is sealed, a when over it without else must be updated whenever a status object is added.
 */
package app.di.modules4

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus

/**
 * Arguments arrive as style, drawable, key but are forwarded to InspectionUIStatus as key, style,
 * drawable. Keep that order when adding statuses.
 */
sealed class InspectionListStatus(style: Int, drawable: Int, statusTranslationKey: String) :
    InspectionUIStatus(statusTranslationKey, style, drawable) {

    /**
     * Blue is shared by appointment, price given, verified, A1 price indicator given, archived,
     * purchase docs in verification, post-invoice in verification and GP given.
     */
    object AppointmentStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_appointment"
    )

    /**
     * Orange is used for the waiting, unfinished, PI unfinished, GP pending action and GP
     * requested states.
     */
    object WaitingForPriceStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspectionsList_status_waitingForPrice"
    )

    object UnfinishedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspectionsList_status_unfinished"
    )

    object PriceGivenStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_priceGiven"
    )

    /**
     * Red is used for failed, PI failed, purchase docs pending, post-invoice pending and GP
     * rejected.
     */
    object FailedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Red,
        R.drawable.bg_label_red,
        "inspectionsList_status_failed"
    )

    object VerifiedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_verified"
    )

    /**
     * Returned by the mapper for WAITING_VERIFICATION.
     */
    object WaitingForReviewStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspectionsList_status_status_waitingForReview"
    )

    object WaitingA1PriceIndicatorStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspectionsList_status_waitingA1PriceIndicator"
    )

    object A1PriceIndicatorGivenStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_a1PriceIndicatorGiven"
    )

    object PiUnfinishedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspectionsList_status_pi_unfinished"
    )

    object PiFailedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Red,
        R.drawable.bg_label_red,
        "inspectionsList_status_pi_failed"
    )

    object ArchivedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_archived"
    )

    /**
     * The BrivaVik objects are what InspectionStatusMapper returns for the three PURCHASE_DOCS_
     * statuses.
     */
    object BrivaVikPendingStatus : InspectionListStatus(
        R.style.AppTheme_Label_Red,
        R.drawable.bg_label_red,
        "inspectionsList_status_brivaVik_pending"
    )

    object BrivaVikInVerificationStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_brivaVik_inVerification"
    )

    /**
     * This is the only status using the green style and drawable.
     */
    object BrivaVikVerifiedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Green,
        R.drawable.bg_label_green,
        "inspectionsList_status_brivaVik_verified"
    )

    /**
     * Returned for POST_PURCHASE_INVOICE_PENDING.
     */
    object PostInvoicePendingStatus : InspectionListStatus(
        R.style.AppTheme_Label_Red,
        R.drawable.bg_label_red,
        "inspectionsList_status_invoice_pending"
    )

    object PostInvoiceInVerificationStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspectionsList_status_post_invoice_inVerification"
    )

    //GP
    object GpGivenStatus : InspectionListStatus(
        R.style.AppTheme_Label_Blue,
        R.drawable.bg_label_blue,
        "inspection_status_gp_given"
    )

    /**
     * This is the only yellow status. The GP statuses use the inspection_status_ key prefix
     * instead of inspectionsList_status_.
     */
    object GpExpiredStatus : InspectionListStatus(
        R.style.AppTheme_Label_Yellow,
        R.drawable.bg_label_yellow,
        "inspection_status_gp_expired"
    )

    object GpPendingActionStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspection_status_gp_pending_action"
    )

    object GpRejectedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Red,
        R.drawable.bg_label_red,
        "inspection_status_gp_rejected"
    )

    /**
     * Returned for GP_REQUESTED; its translation key is phrased as waiting_gp.
     */
    object GpRequestedStatus : InspectionListStatus(
        R.style.AppTheme_Label_Orange,
        R.drawable.bg_label_orange,
        "inspection_status_waiting_gp"
    )
}
