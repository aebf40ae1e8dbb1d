/*
 * Receives auction-running actions from a flow and turns each into one view-model step. That step
 * launches a coroutine in the view model's scope, restarts the auction, reduces state with a fixed
 * update, or sends an analytics event tagged with the inspection id. Some actions do both a state
 * update and tracking.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import app.auction6.AcceptBidCoroutine
import app.auction6.ClearFlagsUpdate
import app.auction6.SetLoadingUpdate
import app.auction6.SetPendingUpdate
import app.auction6.StopAuctionCoroutine
import app.auction6.TelraNiaRunningViewModel
import app.auction6.getTracker
import app.auction6.launchScope
import app.auction6.restartAuction
import kotlinx.coroutines.flow.FlowCollector

internal class AuctionRunningEventCollector(private val viewModel: TelraNiaRunningViewModel) : FlowCollector<AuctionRunningAction?> {
    /**
     * A null action, or any action not listed below, falls to the else branch and does nothing.
     */
    override suspend fun emit(it: AuctionRunningAction?) {
        when(it) {
            // Each click event builds a coroutine object from the view model and a null second
            // argument, then hands it to launchScope.
            AuctionRunningAction.OpenAuctionClickEvent -> viewModel.launchScope(StopAuctionCoroutine(viewModel, null))
            AuctionRunningAction.RefreshAuctionClickEvent -> viewModel.launchScope(AcceptBidCoroutine(viewModel, null))
            AuctionRunningAction.RestartAuctionEvent -> viewModel.restartAuction()
            AuctionRunningAction.CancelAuctionAction -> viewModel.reduceState(ClearFlagsUpdate)
            AuctionRunningAction.AcceptBidAction -> {
                // The state update runs before tracking, so the loading state is already applied
                // even if building or sending the event throws.
                viewModel.reduceState(SetLoadingUpdate)
                val tracker = viewModel.getTracker()
                tracker.baseTracker.track(
                    "cust_auc_running_accept_bid_select",
                    hashMapOf("inspection_id" to tracker.inspectionId)
                )
            }
            AuctionRunningAction.DismissAction -> {
                // Mirrors AcceptBidAction with a different update and event name: pending state
                // first, then the stop-selection event.
                viewModel.reduceState(SetPendingUpdate)
                val tracker = viewModel.getTracker()
                tracker.baseTracker.track(
                    "cust_auc_running_stop_auc_select",
                    hashMapOf("inspection_id" to tracker.inspectionId)
                )
            }
            AuctionRunningAction.PreviewRequest -> {
                // Tracking only: a screen-view event is sent and view-model state is left
                // unchanged.
                val tracker = viewModel.getTracker()
                tracker.baseTracker.track(
                    "cust_auc_running_screen_view",
                    hashMapOf("inspection_id" to tracker.inspectionId)
                )
            }
            else -> {}
        }
    }
}
