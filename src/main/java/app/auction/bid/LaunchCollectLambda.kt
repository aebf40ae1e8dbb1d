/*
 * No-argument start callback that launches CollectStateSuspend on the flow in the given scope,
 * then dispatches OnStartAction to the view model.
 */
package app.auction.bid

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.n3_2

class LaunchCollectLambda(
    private val flow: n3_2,
    private val viewModel: AuctionEndedViewModel,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            CollectStateSuspend(flow = flow)()
        }
        // This is dispatched as soon as launch returns, without waiting for show() to finish.
        viewModel.dispatchAction(action = TelraNiaEndedAction.OnStartAction)
    }
}
