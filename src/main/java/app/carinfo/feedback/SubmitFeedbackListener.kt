/*
 * On click, puts the submit button into loading, runs the feedback use case with the field text,
 * and pushes each mapped view state into live state. The text is empty if the binding is gone.
 */
package app.carinfo.feedback

import android.view.View
import app.navigation3.Outcome
import com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog
import xf0.b0_2

class SubmitFeedbackListener(private val dialog: InAppReviewFeedbackDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.binding?.submitButton?.startLoading()
        val viewModel = dialog.viewModel
        viewModel.subscribe(b0_2(viewModel.useCase.executeObservable(dialog.binding?.feedbackField?.text.orEmpty())) {
            when (it) {
                is Outcome.Idle -> FeedbackViewState.IdleState
                is Outcome.Loaded -> FeedbackViewState.SubmittingState
            }
        }, { viewModel.liveState.value = it })

        val analytics = dialog.analytics
        // The event is logged on every click once the subscription is set up, whatever the
        // submission result.
        analytics.tracker.track("app_review_feedback_submitted", hashMapOf("inspection_id" to analytics.inspectionId))
    }
}
