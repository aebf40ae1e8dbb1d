package app.evaluations.ui

import app.inspection11.ItemActionListener
import app.util2.SharedHelpers
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import databinding.FragmentCarEvaluationsBinding

class SearchQueryListener(
    val binding: FragmentCarEvaluationsBinding,
    val fragment: CarEvaluationsFragment
) : ItemActionListener {
    override fun onItemAction(position: Int, text: String) {
        fragment.view?.let { SharedHelpers.hideKeyboard(it) }
        val searchView = binding.searchView
        // The filter position is stored before the query is set, so the query handling that
        // follows sees it.
        searchView.pendingFilter = position

        // the same query is re-applied directly, a new one goes through the search input
        if (text == searchView.query) {
            searchView.onQueryTextChanged(text)
        } else {
            searchView.binding.searchInput.setQuery(text, false)
        }
    }
}
