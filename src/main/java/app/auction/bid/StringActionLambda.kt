/*
 * Callback that takes a bid key string and dispatches it unchanged as
 * TelraNiaEndedAction.OnBidSelected to the view model.
 */
package app.auction.bid

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction

class StringActionLambda(
    private val viewModel: AuctionEndedViewModel,
) : (String) -> Unit {
    override fun invoke(bidKey: String) {
        viewModel.dispatchAction(action = TelraNiaEndedAction.OnBidSelected(key = bidKey))
    }
}
