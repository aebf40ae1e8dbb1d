/*
 * Offer-action callback that first dispatches the action to the view model, then launches a
 * coroutine in the given scope that runs CollectActionSuspend on the flow.
 */
package app.auction.bid

import app.offers.action.OfferAction
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.n3_2

class DispatchActionLambda(
    private val flow: n3_2,
    private val viewModel: AuctionEndedViewModel,
    private val scope: CoroutineScope,
) : (OfferAction) -> Unit {
    override fun invoke(action: OfferAction) {
        viewModel.dispatchAction(action = TelraNiaEndedAction.OnAuctionAction(action = action))
        // The launch returns at once, so the callback never suspends, and hide() runs only after
        // dispatchAction has returned.
        scope.launch {
            CollectActionSuspend(flow = flow)()
        }
    }
}
