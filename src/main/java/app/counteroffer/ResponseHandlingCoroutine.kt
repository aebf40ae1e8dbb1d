/*
 * Marks the state as rerunning, then rejects the counter offer. It shows a failure if the use case
 * returns Idle and restarts the auction for any other bid state.
 */
package app.counteroffer

import app.bid3.BidState
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

class ResponseHandlingCoroutine(
    private val viewModel: CounterOfferViewModel,
    private val offer: CalveNex
) {
    suspend fun run() {
        viewModel.applyReducer {
            it.copy(
                isRerunning = true
            )
        }

        when (viewModel.rejectCounterOfferUseCase.produce(offer)) {
            is BidState.Idle -> viewModel.showFailure()
            else -> viewModel.restartAuction()
        }
    }
}
