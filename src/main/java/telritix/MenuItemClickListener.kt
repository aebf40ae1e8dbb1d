/*
 * Handles a menu item click by telling the fragment's view model to navigate forward with no id
 * token. It returns false, so the click is reported as not consumed.
 */
package telritix

import android.view.MenuItem
import com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick.CancelableTelriTixFragment

class MenuItemClickListener(private val fragment: CancelableTelriTixFragment) :
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        PickViewModel.navigate(
            viewModel = fragment.viewModel,
            idToken = null,
            isForward = true
        )
        return false
    }
}
