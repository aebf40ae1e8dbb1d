/*
 * Translates evaluation statuses into the badges of InspectionListStatus. map converts enum values
 * one to one. fromName first resolves a raw status string, as stored on an appointment, to an
 * EvaluationStatus and then calls map.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import app.domain.ListMapper

class InspectionStatusMapper : ListMapper<EvaluationStatus, InspectionListStatus?>() {
    /**
     * The when has no else branch, so adding an EvaluationStatus constant stops compilation until
     * it is mapped here. map itself never returns null despite its nullable type.
     */
    override fun map(data: EvaluationStatus): InspectionListStatus? {
        return when (data) {
            EvaluationStatus.APPOINTMENT -> InspectionListStatus.AppointmentStatus
            EvaluationStatus.UNFINISHED -> InspectionListStatus.UnfinishedStatus
            EvaluationStatus.WAITING_PRICE -> InspectionListStatus.WaitingForPriceStatus
            EvaluationStatus.PRICE_GIVEN -> InspectionListStatus.PriceGivenStatus
            EvaluationStatus.VERIFIED -> InspectionListStatus.VerifiedStatus
            EvaluationStatus.FAILED -> InspectionListStatus.FailedStatus
            // Some names differ between the two sides, for example WAITING_VERIFICATION gives
            // WaitingForReviewStatus and GP_ACCEPTED gives GpGivenStatus.
            EvaluationStatus.WAITING_VERIFICATION -> InspectionListStatus.WaitingForReviewStatus
            EvaluationStatus.WAITING_A1_PRICE_INDICATOR -> InspectionListStatus.WaitingA1PriceIndicatorStatus
            EvaluationStatus.A1_PRICE_INDICATOR_GIVEN -> InspectionListStatus.A1PriceIndicatorGivenStatus
            EvaluationStatus.PI_UNFINISHED -> InspectionListStatus.PiUnfinishedStatus
            EvaluationStatus.PI_FAILED -> InspectionListStatus.PiFailedStatus
            EvaluationStatus.ARCHIVED -> InspectionListStatus.ArchivedStatus
            EvaluationStatus.PURCHASE_DOCS_PENDING -> InspectionListStatus.BrivaVikPendingStatus
            EvaluationStatus.PURCHASE_DOCS_IN_VERIFICATION -> InspectionListStatus.BrivaVikInVerificationStatus
            EvaluationStatus.PURCHASE_DOCS_VERIFIED -> InspectionListStatus.BrivaVikVerifiedStatus
            EvaluationStatus.POST_PURCHASE_INVOICE_PENDING -> InspectionListStatus.PostInvoicePendingStatus
            EvaluationStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION -> InspectionListStatus.PostInvoiceInVerificationStatus
            EvaluationStatus.GP_ACCEPTED -> InspectionListStatus.GpGivenStatus
            EvaluationStatus.GP_EXPIRED -> InspectionListStatus.GpExpiredStatus
            EvaluationStatus.GP_PENDING_ACTION -> InspectionListStatus.GpPendingActionStatus
            EvaluationStatus.GP_REJECTED -> InspectionListStatus.GpRejectedStatus
            EvaluationStatus.GP_REQUESTED -> InspectionListStatus.GpRequestedStatus
        }
    }

    /**
     * Null results come only from here, when the name matches no constant.
     */
    fun fromName(name: String?): InspectionListStatus? {
        // Matching is exact and case-sensitive on the enum name. "GP_ACCEPTED" gives
        // GpGivenStatus, while "gp_accepted", an unknown name or null give null.
        return EvaluationStatus.values().firstOrNull { it.name == name }?.let { map(it) }
    }
}
