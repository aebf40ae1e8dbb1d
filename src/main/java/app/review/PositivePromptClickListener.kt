/*
 * Dialog button listener that records an "app_review_prompt_q1_yes" event with the holder's
 * inspection id, then runs the in-app review request action, whichever button was pressed.
 */
package app.review

import android.content.DialogInterface
import overview.progress.RequestInAppReviewAction

class PositivePromptClickListener(
        private val host: PromptTrackerHolder,
        private val onPositiveClick: RequestInAppReviewAction
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        host.tracker.run {
            baseTracker.track(
                    "app_review_prompt_q1_yes",
                    hashMapOf("inspection_id" to inspectionId)
            )
        }
        onPositiveClick()
    }
}
