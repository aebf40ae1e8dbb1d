/*
 * Forwards a menu item click to the fragment's view model as a check action.
 */
package app.midera

import android.view.MenuItem
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.AuctionRunningAction
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.MideRaFragment

class MideRaMenuListener(private val fragment: MideRaFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        with(fragment) {
            viewModel.dispatchAction(AuctionRunningAction.CheckEltaTorEvent)
            // Returning false leaves the click unconsumed, so other handling of the item still
            // runs.
            return false
        }
    }
}
