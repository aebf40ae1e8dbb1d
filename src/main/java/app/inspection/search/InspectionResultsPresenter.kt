/*
 * Ends a load by stopping the inspection adapter's progress row, removing the skeleton placeholder
 * and stopping the pull-to-refresh spinner; a null binding skips only the spinner step.
 */
package app.inspection.search

import app.inspection11.InspectionAdapter
import databinding.FragmentCarEvaluationsBinding

class InspectionResultsPresenter(
    private val skeletonRenderer: SkeletonRenderer
) : ResultsViewHelper() {

    fun finishLoading(binding: FragmentCarEvaluationsBinding?, inspectionAdapter: InspectionAdapter) {
        inspectionAdapter.setShowProgress(false)
        skeletonRenderer.hideSkeleton()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

}
