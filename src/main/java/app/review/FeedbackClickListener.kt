/*
 * Dialog button listener that records an "app_review_provide_feedback_yes" event with the holder's
 * inspection id, then runs the feedback navigation action.
 */
package app.review

import android.content.DialogInterface
import overview.progress.FeedbackNavigationAction

class FeedbackClickListener(
        private val host: FeedbackTrackerHolder,
        private val onNavigateToFeedback: FeedbackNavigationAction
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        host.tracker.run {
            baseTracker.track(
                    "app_review_provide_feedback_yes",
                    hashMapOf("inspection_id" to inspectionId)
            )
        }
        // Runs after tracking, so the event is recorded even if navigation throws.
        onNavigateToFeedback()
    }
}
