/*
 * Click handler for the bid check. It reads the auction types from the view model's bid data and
 * either launches the rerun coroutine or posts a select-type event. Zero types take the event
 * branch, as do two or more.
 */
package telravik

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.RerunCoroutine
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.RerunEvent
import coroutines.CoroutineLauncher

class SingleBidCheckHandler(val fragment: TelraVikFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // With a single auction type the rerun starts directly, otherwise the user picks one
        if (viewModel.bidData.auctionTypes.size == 1) {
            CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, RerunCoroutine(viewModel, null), 3)
        } else {
            viewModel.rerunEvent.setValue(RerunEvent.SelectAuctionType)
        }
    }
}
