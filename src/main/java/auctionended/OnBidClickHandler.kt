/*
 * Handles the bid button: it either emits the hidden effect or fetches the auction state,
 * depending on how many rerun actions the bid info holds.
 */
package auctionended

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedEffect
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.fetchAuctionState
import kotlinx.coroutines.launch

class OnBidClickHandler(
    private val f: AuctionEndedFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(f.viewModel) {
            // Only exactly one rerun action fetches directly; zero, or for example two, set
            // HiddenEffect instead.
            if (bidInfo.rerunActions.size != 1) job.value = AuctionEndedEffect.HiddenEffect
            else viewModelScope.launch { fetchAuctionState() }
        }
    }
}
