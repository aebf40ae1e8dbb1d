package auctionended

import androidx.lifecycle.x0_2
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.MapAuctionStatusLambda
import app.bid3.CreateCounterOfferParams
import og0.g_2

/**
 * Handles a counter-offer choice from a picker; a null position means nothing was chosen and is
 * ignored.
 */
class OnPositionChangedHandler(
    private val f: AuctionEndedFragment,
) : (Int?) -> Unit {

    override fun invoke(selectedPosition: Int?) {
        val position = selectedPosition ?: return
        with(f) {
            // The secondary button shows progress while the primary is disabled, blocking a second
            // action during the request.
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
            // The counter offer is launched in the view model's scope, so it is not tied to the
            // fragment's view.
            g_2.b(x0_2.e(model), null, 0, MapAuctionStatusLambda(model, counterOfferParams, null), 3)
        }
    }
}
