/*
 * Connects the archive confirmation dialog's HintCallback to the evaluations view model for one
 * ConfirmEvaluationAction. dismiss counts as a cancel, and setDoNotShowAgain counts as a confirm
 * that carries the checkbox value. Both paths choose archive or unarchive from the evaluation's
 * archived flag, send a matching analytics event with its status and stockNumber, and clear
 * mutableConfirmAction. A confirm then applies the change through the view model.
 */
package app.evaluations.ui

import app.ui.confirm.HintCallback
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment

class ArchiveDialogListener(
    val state: ConfirmEvaluationAction,
    val fragment: CarEvaluationsFragment
) : HintCallback {
    override fun dismiss() {
        onArchiveActionCancelled(state, fragment)
    }

    /**
     * This callback is the confirm path, so arg is only the checkbox state. The archive or
     * unarchive runs whether it is true or false.
     */
    override fun setDoNotShowAgain(arg: Boolean) {
        onArchiveActionConfirmed(state, arg, fragment)
    }

    private fun onArchiveActionCancelled(state: ConfirmEvaluationAction, fragment: CarEvaluationsFragment) {
        val evaluation = state.evaluation
        val viewModel = fragment.viewModel

        // An archived evaluation means the cancelled action was an unarchive, so the event names
        // follow that direction.
        if (evaluation.archived) {
            viewModel.archiveAnalytics.tracker.sendEvent(
                "unarchive_cancelled",
                hashMapOf(
                    "label" to "archive",
                    "evaluationStatus" to evaluation.status.name,
                    "stockNumber" to evaluation.stockNumber
                )
            )
        } else {
            viewModel.archiveAnalytics.tracker.sendEvent(
                "archive_cancelled",
                hashMapOf(
                    "label" to "archive",
                    "evaluationStatus" to evaluation.status.name,
                    "stockNumber" to evaluation.stockNumber
                )
            )
        }
        viewModel.mutableConfirmAction.value = null

        // The fragment is notified only after the pending action has been cleared, and it gets the
        // same evaluation.
        fragment.onArchiveCancelled(evaluation)
    }

    private fun onArchiveActionConfirmed(
        state: ConfirmEvaluationAction,
        doNotShowAgain: Boolean,
        fragment: CarEvaluationsFragment
    ) {
        val viewModel = fragment.viewModel
        val evaluation = state.evaluation
        // This is cleared before any analytics or repository call. The cancel path does it the
        // other way round and sends its event first.
        viewModel.mutableConfirmAction.value = null

        if (evaluation.archived) {
            viewModel.archiveAnalytics.tracker.sendEvent(
                "unarchive_confirmed",
                hashMapOf(
                    "label" to "archive",
                    "evaluationStatus" to evaluation.status.name,
                    "stockNumber" to evaluation.stockNumber,
                    "dontShowAgainChecked" to doNotShowAgain.toString()
                )
            )
            // For example, an archived evaluation confirmed with the box ticked sends
            // dontShowAgainChecked "true", disables future unarchive confirmations, and then
            // unarchives.
            if (doNotShowAgain) {
                viewModel.userMetaDataRepository.disableUnarchiveConfirmation()
            }
            viewModel.unarchiveEvaluation(evaluation)
        } else {
            viewModel.archiveAnalytics.tracker.sendEvent(
                "archive_confirmed",
                hashMapOf(
                    "label" to "archive",
                    "evaluationStatus" to evaluation.status.name,
                    "stockNumber" to evaluation.stockNumber,
                    "dontShowAgainChecked" to doNotShowAgain.toString()
                )
            )
            if (doNotShowAgain) {
                viewModel.userMetaDataRepository.disableArchiveConfirmation()
            }
            viewModel.archiveEvaluation(evaluation)
        }
    }
}
