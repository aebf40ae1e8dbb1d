/*
 * No-argument callback that reads the view state when it is invoked, not when it is built, and
 * dispatches the top-bid dialog's action as an auction action.
 */
package app.auction.bid

import androidx.compose.runtime.State
import app.auctionended.AuctionEndedViewState
import app.offers.action.OfferAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction

class PriceActionLambda(
    private val state: State<AuctionEndedViewState>,
    private val viewModel: AuctionEndedViewModel,
) : () -> Unit {
    /**
     * The cast is to a nullable type, so a null dialog action yields a null inner action, but a
     * non-null action of another OfferAction type throws.
     */
    override fun invoke() {
        // Re-dispatches the pending top-bid action with its loading flag set
        viewModel.dispatchAction(
            action =
                TelraNiaEndedAction.OnAuctionAction(
                    action =
                        (state.value.topBidDialogState.action as OfferAction.AcceptTopBid?)
                            ?.copy(ownLoading = true),
                ),
        )
    }
}
