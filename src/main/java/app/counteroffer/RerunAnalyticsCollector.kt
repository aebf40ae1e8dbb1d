/*
 * Records an analytics event for a rerun confirmation and sets the VIN block error flag in state.
 * It then calls the rerun use case and restarts the auction or shows a failure, depending on the
 * result. The event and the state change happen in one reducer call, which runs before the rerun
 * request is built, so the flag is already set by the time either outcome runs.
 */
package app.counteroffer

import app.flow2.CatchingFlow
import app.flow2.collectWith
import app.observable.ObservableToFlow
import app.jalraria.domain.ReRunCarParams
import app.rerun.ReRunParams
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferViewModel

class RerunAnalyticsCollector(
    private val viewModel: CounterOfferViewModel,
    private val params: ReRunParams
) {
    suspend fun run() {
        viewModel.applyReducer {
            val actionCount = viewModel.stateFlow.value.reRunActions.size
            // With exactly one rerun action available, the event name comes from the current
            // instruction status. Otherwise, including when there are no actions at all, it comes
            // from the chosen rerun action.
            if (actionCount == 1) {
                val namingKey = it.status

                // A status that matches none of these four instruction types records no event, but
                // the flag below is still set.
                when (namingKey) {
                    is CounterOfferInstructions.SellerExpiredInstructions -> viewModel.tracker.tracker.track(
                        "counterOfferExpSeller_rerunConfirm",
                        viewModel.tracker.trackingParams
                    )

                    is CounterOfferInstructions.BuyerExpiredInstructions -> viewModel.tracker.tracker.track(
                        "counterOfferExpBuyer_rerunConfirm",
                        viewModel.tracker.trackingParams
                    )

                    is CounterOfferInstructions.BuyerRejectedInstructions -> viewModel.tracker.tracker.track(
                        "counterOfferRejBuyer_rerunConfirm",
                        viewModel.tracker.trackingParams
                    )

                    is CounterOfferInstructions.SellerRejectedInstructions -> viewModel.tracker.tracker.track(
                        "counterOfferRejSeller_rerunConfirm",
                        viewModel.tracker.trackingParams
                    )
                }
            } else {
                viewModel.tracker.tracker.track(
                    eventName = when (viewModel.reRunAction) {
                        ReRunCarAction.RE_RUN_AUTO1_AUCTION -> "RerunFullServiceAuction"
                        ReRunCarAction.RE_RUN_AUTO1_DIRECT_AUCTION -> "RerunDirectAuction"
                    },
                    params = hashMapOf(
                        "label" to "acmeEVA",
                        "inspection_id" to viewModel.tracker.inspectionId
                    )
                )
            }

            // Returned for every branch, so the flag is set whether or not an event was tracked.
            it.copy(showVinBlockError = true)
        }

        // Errors from the rerun call are swallowed; results arrive as Result values
        CatchingFlow(
            ObservableToFlow.toFlow(
                viewModel.reRunUseCase.executeObservable(
                    ReRunCarParams(
                        params.userId,
                        params.inspectionId,
                        params.newPrice,
                        viewModel.reRunAction
                    )
                )
            )
        ) { }.collectWith {
            // Each Result element from the rerun call triggers exactly one of these, either a
            // restart on success or the failure display on failure.
            it.onSuccess {
                viewModel.restartAuction()
            }
            it.onFailure {
                viewModel.showFailure()
            }
        }
    }
}
