package solrira.notification.view

import app.verification.FailedReason
import app.verification.Verification
import app.verification.VerificationState

/**
 * Turns a verification into the dialog's rows and the rows, as the user left them, back into a verification.
 */
class VerificationBuilder {

    /**
     * The named reasons, then, when the verification has a comment, a separator (only after named reasons) and the
     * general failure row; no rows until a verification has loaded.
     */
    fun buildItems(state: VerificationState): List<ItemUI> {
        val verification = (state as? VerificationState.Success)?.verification ?: return emptyList()
        val items = verification.reasons.map { reason ->
            ItemUI.VerificationItem.NamedReasonItem(reason.reasonName, reason.comment, reason.isChecked)
        }.toMutableList<ItemUI>()
        if (verification.comment.isNotBlank()) {
            if (items.isNotEmpty()) items += ItemUI.SeparatorItem
            items += ItemUI.VerificationItem.GeneralFailureItem(verification.comment, verification.isChecked)
        }
        return items
    }

    /**
     * The general failure row gives the verification's comment and check; without it the comment is empty and there is
     * nothing more to check (the overview's submit asks for the verification's check with its reasons').
     */
    fun buildVerification(inspectionId: Int, userId: Long, items: List<ItemUI>): Verification {
        val general = items.filterIsInstance<ItemUI.VerificationItem.GeneralFailureItem>().firstOrNull()
        return Verification(
            inspectionId = inspectionId,
            userId = userId,
            comment = general?.comment.orEmpty(),
            isChecked = general?.checked ?: true,
            reasons = items.filterIsInstance<ItemUI.VerificationItem.NamedReasonItem>()
                .map { FailedReason(it.reasonName, it.comment, it.checked) }
        )
    }
}
