/*
 * Reacts to an item action by hiding the keyboard, storing the position as the search view's
 * pendingFilter, and then running the text as a query.
 */
package app.evaluations.ui

import app.inspection11.ItemActionListener
import app.util2.hideKeyboard
import android.widget.SearchView
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import databinding.FragmentCarEvaluationsBinding

class SearchQueryListener(
    val binding: FragmentCarEvaluationsBinding,
    val fragment: CarEvaluationsFragment
) : ItemActionListener {
    override fun onItemAction(position: Int, text: String) {
        fragment.view?.let { it.hideKeyboard() }
        val searchView = binding.searchView
        // This is set before either query path runs, so the filter is already in place when the
        // query is handled.
        searchView.pendingFilter = position

        // the same query is re-applied directly, a new one goes through the search input
        if (text == searchView.query) {
            searchView.onQueryTextChanged(text)
        } else {
            // With submit set to false, setQuery only updates the search field's text and does not
            // submit it.
            searchView.findViewById<SearchView>(R.id.customSearchView).setQuery(text, false)
        }
    }
}
