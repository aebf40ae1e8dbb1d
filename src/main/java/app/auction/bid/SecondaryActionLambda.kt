/*
 * No-argument callback that dispatches TelraNiaEndedAction.OnRefreshAction to the view model on
 * every invocation and holds no state of its own.
 */
package app.auction.bid

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction

class SecondaryActionLambda(
    private val viewModel: AuctionEndedViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(action = TelraNiaEndedAction.OnRefreshAction)
    }
}
