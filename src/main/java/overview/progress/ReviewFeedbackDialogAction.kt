/*
 * Shows the in-app review feedback dialog and records that it appeared; the accept and dismiss
 * listeners share the fragment's auction status handler, and accepting also opens the feedback
 * notification.
 */
package overview.progress

import app.review.FeedbackAcceptListener
import app.review.FeedbackDismissListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import dialog.DialogBuilder

class ReviewFeedbackDialogAction(private val fragment: OverviewFragment) : () -> Unit {

	override fun invoke() {
		val result = fragment.auctionStatusHandler

		fragment.apply {
			DialogBuilder(context = requireContext(),
				positiveListener = FeedbackAcceptListener(result) {
					// The controller is nullable, so without one accepting does not navigate.
					evaluationHostNavController?.navigate(R.id.show_feedback_notification_fragment)
				},
				title = "in_app_review_feedback_alert_title",
				positiveText = "in_app_review_feedback_alert_yes",
				negativeText = "in_app_review_feedback_alert_maybeLater",
				isCancelable = true,
				dismissListener = FeedbackDismissListener(result)).create(true).show()

			// Tracked right after show(), with the tracker's inspection id, before the user
			// answers.
			result.tracker.analytics.trackEvent(
				"review_provideFeedback_displayed",
				hashMapOf("inspection_id" to result.tracker.inspectionId),
			)
		}
	}
}
