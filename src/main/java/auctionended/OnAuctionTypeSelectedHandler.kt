/*
 * Reacts to a chosen auction type by spinning the primary button, storing on the view model the
 * rerun action resolved for that type, and then fetching the auction state in the view model's
 * scope.
 */
package auctionended

import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.fetchAuctionState
import kotlinx.coroutines.launch

class OnAuctionTypeSelectedHandler(
    private val fragment: AuctionEndedFragment,
) : (EvaAuctionType) -> Unit {

    override fun invoke(auctionType: EvaAuctionType) {
        fragment.binding?.primaryButton?.startLoading()
        with(fragment.viewModel) {
            reRunAction = resolveAuctionUseCase.resolve(auctionType)
            viewModelScope.launch { fetchAuctionState() }
        }
    }
}
