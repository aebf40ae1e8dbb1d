package app.counteroffer

import auction.CalveNex
import app.bid3.BidState
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

/**
 * Marks the secondary action as loading, sends the counter offer request and
 * either shows a failure or restarts the auction depending on the result.
 */
class ReloadCounterOfferJob(
    private val viewModel: CounterOfferViewModel,
    private val offer: CalveNex
) {

    suspend operator fun invoke() {
        viewModel.applyReducer { it.copy(isSecondaryActionLoading = true) }

        // Only an Idle result counts as failure; every other BidState restarts the auction. The
        // secondary loading flag set above is never cleared here.
        when (val result = viewModel.acceptCounterOfferUseCase.produce(offer)) {
            is BidState.Idle -> viewModel.showFailure()
            else -> viewModel.restartAuction()
        }
    }
}
