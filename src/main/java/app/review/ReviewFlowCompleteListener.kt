package app.review

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** The store's review request has completed: the review flow starts (InAppReviewLauncher). */
class ReviewFlowCompleteListener(manager: ReviewManager, activity: FragmentActivity) : OnCompleteListener<ReviewInfo> {
    private val launcher = InAppReviewLauncher(manager, activity)

    override fun onComplete(task: Task<ReviewInfo>) = launcher.onTaskComplete(task)
}

/** The feedback question's yes (FeedbackClickListener), under the name the overview's dialog gives it. */
typealias FeedbackAcceptListener = FeedbackClickListener
