/*
 * Tries to accept the top bid found in the current state through the view model's use case,
 * raising the AcceptTopBid flag before the call.
 */
package app.auctionended

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.OverviewViewModel
import app.offers.action.OfferAction.AcceptTopBid
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams

/**
 * Accepts the top bid; when it is not accepted, a conflict error is shown.
 */
suspend fun OverviewViewModel.dismissConflict() {
    emitFlagEvent(AcceptTopBid::class, true)
    val topBid = findTopBid(stateFlow.value)
    with(calveNex) {
        val result = acceptTopBidUseCase.produce(
            VolvoAcceptBidParams(
                inspectionId = inspectionId,
                userID = userId,
                offerKey = topBid.key
            )
        )
        // A Rejected result leaves state untouched; any other result clears the flag and sets the
        // conflict error key.
        when (result) {
            is BidResult.Rejected -> {
            }
            else -> {
                emitFlagEvent(AcceptTopBid::class, false)
                applyReducer { oldState ->
                    oldState.copy(error = "pam_auctionError_conflict_message")
                }
            }
        }
    }
    // Navigation is emitted after every outcome, including the conflict case.
    emitNavigation(AcceptTopBid::class)
}
