/*
 * Handles the confirm button of the accept-bid dialog. If the bid still offers the accept action,
 * it tracks the confirmation, starts the first action button's loading and asks the view model to
 * accept the bid; otherwise it shows the conflict error. The dialog is dismissed on both paths.
 */
package bid2

import androidx.appcompat.app.AlertDialog
import app.bid.state.AuctionState
import app.bid2.AcceptBidParams
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import vehicle.CarActionName
import kotlin.collections.hashMapOf

internal class AcceptBidConfirmAction(
    private val auctionData: AuctionState.BidInfo,
    private val fragment: AuctionRunningFragment,
    private val dialog: AlertDialog
) : Function0<Unit> {

    override fun invoke() {
        val availableActions = auctionData.actions
        // A null or empty action list is treated like a list without the accept entry, so both end
        // in the conflict error.
        if (availableActions.isNullOrEmpty() || availableActions.any { it.name == CarActionName.ACCEPT_BID.rawValue }.not()) {
            fragment.presenter.showConflictError(fragment)
        } else {
            val action = CarActionName.ACCEPT_BID.rawValue
            val tracker = fragment.tracker
            tracker.baseTracker.track(
                "auc_running_accept_bid_confirmed",
                hashMapOf("inspection_id" to tracker.inspectionId)
            )
            fragment.viewBinding?.actionButton1?.startLoading()
            val calveNex = fragment.calveNex
            fragment.viewModel.acceptBid(
                AcceptBidParams(calveNex.userId, calveNex.inspectionId, action)
            )
        }
        dialog.dismiss()
    }
}
