/*
 * Handles picking a specific bid on the auction ended screen. An unconfirmed pick opens the
 * confirm dialog and is tracked as a selection. A confirmed pick closes the dialog, is tracked as
 * confirmed, and is accepted inside launchScope.
 */
package app.auctionended

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.OverviewViewModel
import app.offers.action.OfferAction.AcceptSpecificBid
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams

/**
 * Shows the confirm dialog for an unconfirmed bid; a confirmed bid is tracked and accepted.
 */
suspend fun OverviewViewModel.trackBidSelection(selectedBid: AcceptSpecificBid) {
    // The dialog shows exactly when the bid is unconfirmed, and the selected bid is stored as its
    // data either way.
    applyReducer { oldState ->
        oldState.copy(
            specificBidDialogState = ConfirmBidDialogState(show = !selectedBid.confirmed, data =  selectedBid)
        )
    }
    if (selectedBid.confirmed) {
        with(getTracker()) {
            tracker.track(
                "cust_auc_end_other_offer_confirmed",
                hashMapOf("inspection_id" to inspectionId)
            )
        }
        launchScope {
            emitFlagEvent(AcceptSpecificBid::class, true)
            // The bid to accept is looked up from the current state rather than taken from
            // selectedBid directly.
            val specificBid = findSelectedBid(stateFlow.value)
            with(calveNex) {
                val result = acceptSpecificBidUseCase.produce(
                    VolvoAcceptBidParams(
                        inspectionId = inspectionId,
                        userID = userId,
                        offerKey = specificBid.key
                    )
                )
                // As in the top-bid flow, only a non-Rejected result clears the flag and sets the
                // conflict error; navigation follows in every case.
                when (result) {
                    is BidResult.Rejected -> {
                    }
                    else -> {
                        emitFlagEvent(AcceptSpecificBid::class, false)
                        applyReducer { oldState ->
                            oldState.copy(error = "pam_auctionError_conflict_message")
                        }
                    }
                }
            }
            emitNavigation(AcceptSpecificBid::class)
        }
    } else {
        with(getTracker()) {
            tracker.track(
                "cust_auc_end_other_bid_selected",
                hashMapOf("inspection_id" to inspectionId)
            )
        }
    }
}
