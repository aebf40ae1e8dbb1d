package app.counteroffer

import app.flow2.CatchingFlow
import app.flow2.collectWith
import app.observable.ObservableToFlow
import app.search5.SearchState
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

/**
 * The delayed submit's check without its pause: refreshes the auction at once; a cleared state restarts the
 * auction, any other state or an error shows the failure.
 */
class SubmitOfferCoroutine(
    private val viewModel: CounterOfferViewModel,
    private val offer: CalveNex
) {
    suspend operator fun invoke() {
        CatchingFlow(ObservableToFlow.toFlow(viewModel.refreshUseCase.executeObservable(offer))) {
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
