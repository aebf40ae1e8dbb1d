/*
 * Shows the empty-search state: it records the query for analytics, hides the retry button and
 * sets the empty image and title.
 */
package app.inspection.search

import androidx.core.view.isVisible
import app.evaluations.ui.EvaluationTrackingHolder
import com.brisavia.inspectionapp.R
import databinding.FragmentCarEvaluationsBinding

class SearchErrorRenderer(private val searchAnalyticsTracker: EvaluationTrackingHolder) {

    fun showNoResults(binding: FragmentCarEvaluationsBinding?, query: String) {
        // Tracking runs before the null check, so it is recorded even without a binding.
        searchAnalyticsTracker.trackSearchNoResultsFound(query)
        binding?.searchEmptyStateView?.apply {
            searchButtonRetry.isVisible = false
            searchImage.setImageResource(R.drawable.ic_search_empty)
            searchTitle.applyTranslation("partialSearch_no_results_text", null)
        }
    }
}
