/*
 * Menu click that moves the flow forward with no item key, then returns false so the click is not
 * marked consumed.
 */
package app.telritix

import android.view.MenuItem
import com.brisavia.purchaseapp.featureflowmanager.ui.telritix.TelriTixFragment

class MenuItemClickListener(private val fragment : TelriTixFragment) : MenuItem.OnMenuItemClickListener {

  /**
   * Click event for [MenuItem]
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    fragment.viewModel.navigateWithItem(tk = null, isForward = true)
    return false
  }
}
