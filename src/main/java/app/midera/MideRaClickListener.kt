/*
 * Turns a click on its view into a navigation action for the fragment's view model, passing false
 * and null as its arguments.
 */
package app.midera

import android.view.View
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.AuctionRunningAction
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.MideRaFragment

class MideRaClickListener(private val fragment: MideRaFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            viewModel.dispatchAction(AuctionRunningAction.Navigate(false, null))
        }
    }
}
