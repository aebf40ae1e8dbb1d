/*
 * Relays SearchView query events to an EvaSearchView, forwarding every text change and turning a
 * submit into either a reset or an error report.
 */
package dialog

import android.widget.SearchView
import com.brisavia.purchaseapp.commonui.view.EvaSearchView

internal class SearchQueryListener(private val view: EvaSearchView) : SearchView.OnQueryTextListener {
  override fun onQueryTextChange(newText: String?): Boolean {
    view::onQueryTextChanged.invoke(newText)
    return true
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    // A null, empty or blank query such as "  " resets the view; any other text goes to showError.
    if (query.isNullOrBlank()) {
      view::reset.invoke()
    } else {
      view.stateChangeListener?.showError(query)
    }
    // Returning true marks the submit as handled by this listener.
    return true
  }

}
