package app.review

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppReviewLauncher(
        private val manager: ReviewManager,
        activity: FragmentActivity
) {
    private val activity: Activity = activity

    // Starts the review dialog once the review info request has succeeded
    fun onTaskComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            // The manager starts Play's review wrapper activity for this review info.
            manager.launchReviewFlow(activity, reviewInfo)
        }
    }
}
