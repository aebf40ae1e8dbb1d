/*
 * Click handler that runs a free-text search using the text currently in the fragment's search
 * view.
 */
package app.inspection.search

import android.view.View
import app.search.SearchRequest
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import search.InspectionItemAdapter

class SearchSubmitAction(
    private val controller: SearchViewController,
    private val evaluationsFragment: CarEvaluationsFragment,
    private val searchAdapter: InspectionItemAdapter,
    private val fragment: CarEvaluationsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the binding or search view is missing, an empty query is searched rather than the
        // search being skipped.
        controller.loadSearchResults(
            evaluationsFragment,
            searchAdapter,
            SearchRequest.SearchByQuery(fragment.binding?.searchView?.getQuery() ?: "")
        )
    }
}
