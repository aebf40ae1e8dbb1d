/*
 * Waits 30 seconds, then refreshes the offer in the view model's scope and restarts the auction if
 * the result is Cleared, showing a failure for any other state.
 */
package app.counteroffer

import app.delay.Delays
import app.flow2.CatchingFlow
import app.flow2.collectWith
import app.observable.ObservableToFlow
import app.search5.SearchState
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

class DelayedSubmitCoroutine(
    private val viewModel: CounterOfferViewModel,
    private val offer: CalveNex
) {
    suspend fun run() {
        // Wait 30 seconds before checking the offer again
        Delays.delay(30000L)
        viewModel.launchScope {
            CatchingFlow(ObservableToFlow.toFlow(viewModel.refreshUseCase.executeObservable(offer))) {
                // Idle emitted here is not Cleared, so it ends in showFailure.
                emit(SearchState.Idle)
            }.collectWith {
                if (it is SearchState.Cleared) {
                    viewModel.restartAuction()
                } else {
                    viewModel.showFailure()
                }
            }
        }
    }
}
