/*
 * Turns a selected position into a counter-offer request. It marks the secondary button busy,
 * disables the primary, and builds counter-offer params from the fragment's user id, inspection id
 * and the position. It then runs mapAuctionStatus in the view model's scope.
 */
package auctionended

import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.mapAuctionStatus
import app.bid3.CreateCounterOfferParams
import kotlinx.coroutines.launch

class OnPositionChangedHandler(
    private val f: AuctionEndedFragment,
) : (Int?) -> Unit {

    override fun invoke(selectedPosition: Int?) {
        // A null position returns at once, so not even the loading state is shown.
        val position = selectedPosition ?: return
        with(f) {
            binding?.apply {
                secondaryButton.startLoading()
                primaryButton.isEnabled = false
            }
            val model = viewModel
            val counterOfferParams = CreateCounterOfferParams(
                params.userId,
                params.inspectionId,
                position
            )
            model.viewModelScope.launch { model.mapAuctionStatus(counterOfferParams) }
        }
    }
}
