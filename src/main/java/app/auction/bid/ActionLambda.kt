/*
 * Adapts the view model into a plain (OfferAction) -> Unit callback that wraps each offer action
 * in TelraNiaEndedAction.OnAuctionAction before dispatching it.
 */
package app.auction.bid

import app.offers.action.OfferAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction

class ActionLambda(
    private val viewModel: AuctionEndedViewModel,
) : (OfferAction) -> Unit {
    override fun invoke(action: OfferAction) {
        viewModel.dispatchAction(action = TelraNiaEndedAction.OnAuctionAction(action = action))
    }
}
