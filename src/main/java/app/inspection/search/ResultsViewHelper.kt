/*
 * Open base class whose helper hides the inspection groups and the refresh layout on the
 * evaluations screen, doing nothing when the binding is null.
 */
package app.inspection.search

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import databinding.FragmentCarEvaluationsBinding

open class ResultsViewHelper {

    fun hideInspectionGroups(binding: FragmentCarEvaluationsBinding?) {
        binding?.apply {
            groupStartNewInspection.root.isVisible = false
            offlineGroup.root.isVisible = false
            emptyInspectionsGroup.root.isVisible = false
            // isInvisible keeps the layout's space, unlike the groups above, which are collapsed.
            swipeRefreshLayout.isInvisible = true
        }
    }

}
