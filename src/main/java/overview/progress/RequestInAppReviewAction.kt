/*
 * Starts the Play in-app review flow for the fragment's activity: it creates a review manager,
 * requests the flow, and hands manager and activity to ReviewFlowCompleteListener for when the
 * request completes.
 */
package overview.progress

import app.review.ReviewFlowCompleteListener
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import com.google.android.play.core.review.ReviewManagerFactory

class RequestInAppReviewAction(private val fragment: OverviewFragment) : () -> Unit {

    override fun invoke() {
        // reading the property initializes the lazily created review helper
        val result = fragment.carInfoHandler
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = fragment.requireActivity()

        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewFlowCompleteListener(manager, activity))
    }
}
