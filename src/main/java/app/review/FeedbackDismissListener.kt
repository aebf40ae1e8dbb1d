/*
 * Dismiss listener that records an "app_review_provide_feedback_later" event with the holder's
 * inspection id, then dismisses the dialog it was given.
 */
package app.review

import android.content.DialogInterface

class FeedbackDismissListener(
        private val host: FeedbackTrackerHolder
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        host.tracker.run {
            baseTracker.track(
                    "app_review_provide_feedback_later",
                    hashMapOf("inspection_id" to inspectionId)
            )
        }
        dialog.dismiss()
    }
}
