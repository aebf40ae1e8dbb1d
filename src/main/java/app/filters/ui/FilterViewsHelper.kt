/*
 * Hides the progress bar, confirm area, list, empty state and error views of a filters screen in
 * one call; passing a null binding does nothing.
 */
package app.filters.ui

import android.view.View
import databinding.FragmentFiltersBinding

object FilterViewsHelper {
    @JvmStatic
    fun hideContent(loading: FragmentFiltersBinding?) {
        if (loading != null) {
            loading.progressBar.visibility = View.GONE
            loading.confirmContainer.visibility = View.GONE
            loading.recyclerView.visibility = View.GONE
            loading.emptyFiltersGroup.root.visibility = View.GONE
            loading.errorGroup.root.visibility = View.GONE
        }
    }
}
