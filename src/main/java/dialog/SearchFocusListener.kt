/*
 * Reports focus on the search field to the EvaSearchView's state listener as its loading flag, and
 * shows the custom cancel button when focus arrives.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commonui.view.EvaSearchView
import databinding.ViewEvaSearchBinding as EvaSearchViewBinding

internal class SearchFocusListener(private val searchView: EvaSearchView,
                          private val binding: EvaSearchViewBinding) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    searchView.stateChangeListener?.setLoading(hasFocus)
    if (hasFocus) {
      // Losing focus leaves the button's visibility as it was.
      binding.customCancelButton.visibility = View.VISIBLE
    }
  }
}
