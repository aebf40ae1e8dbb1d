/*
 * Handles accepting the top bid in two passes over the same request: an unconfirmed request opens
 * the top-bid confirmation dialog and tracks the button tap, while a confirmed request closes it,
 * tracks the confirmation and launches CollectEventsCoroutine on the view model.
 */
package app.auctionended

import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.AuctionEndedViewModel
import app.offers.action.OfferAction

internal class AcceptFinalOfferAction(
    private val viewModel: AuctionEndedViewModel,
    private val request: OfferAction.AcceptTopBid
) {

    suspend operator fun invoke() {
        // show is the inverse of confirmed, so one reduce both opens and closes the dialog, and
        // data keeps the request for the confirming tap.
        viewModel.reduce {
            copy(
                topBidDialogState = ConfirmBidDialogState(
                    show = !request.confirmed,
                    data = request
                )
            )
        }

        if (request.confirmed) {
            with(viewModel.trackingContext()) {
                tracker.track(
                    "cust_accept_final_offer_confirmed",
                    hashMapOf("inspection_id" to inspectionId)
                )
            }

            viewModel.launchScope(
                block = CollectEventsCoroutine(viewModel)
            )
        } else {
            with(viewModel.trackingContext()) {
                tracker.track(
                    "cust_accept_final_offer_button",
                    hashMapOf("inspection_id" to inspectionId)
                )
            }
        }
    }

}
