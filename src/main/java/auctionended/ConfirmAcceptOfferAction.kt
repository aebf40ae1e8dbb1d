/*
 * Confirm action of the accept-offer dialog: it logs a confirmation event, puts the buttons into
 * loading, and starts the accept-bid use case for the current inspection and user. The result goes
 * to an observer, and then the dialog is closed.
 */
package auctionended

import android.view.View
import app.bid.BidState
import app.bid2.AcceptBidParams
import androidx.appcompat.app.AlertDialog
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AcceptBidResultObserver
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class ConfirmAcceptOfferAction(
    private val fragment: AuctionEndedFragment,
    private val data: BidState.BidInfoState,
    private val dialog: AlertDialog,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // A null action becomes an empty string, so the accept request is still built and sent.
        val action = data.action.orEmpty()
        val tracker = fragment.inspectionTracker
        tracker.baseTracker.track(
            "accept_final_offer_confirmed",
            hashMapOf("inspection_id" to tracker.inspectionId),
        )
        // The busy state is set before the request starts, so the buttons cannot be pressed again
        // while it runs.
        fragment.bidPresenter.showLoading(fragment)
        val params = fragment.params
        val viewModel = fragment.viewModel
        val acceptParams = AcceptBidParams(
            inspectionId = params.inspectionId,
            userId = params.userId,
            action = action,
        )
        viewModel.collectResult(
            viewModel.acceptBidUseCase.execute(acceptParams),
            AcceptBidResultObserver(viewModel),
        )
        dialog.dismiss()
    }
}
