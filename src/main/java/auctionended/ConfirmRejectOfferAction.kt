/*
 * Confirm action of the reject-offer dialog: it logs the confirmation, shows the busy state on the
 * secondary button, runs the reject use case for the current user and inspection, and closes the
 * dialog.
 */
package auctionended

import android.view.View
import androidx.appcompat.app.AlertDialog
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.ActionResultCallback
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class ConfirmRejectOfferAction(
    private val fragment: AuctionEndedFragment,
    private val dialog: AlertDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {

        with(fragment) {
            val tracker = inspectionTracker
            tracker.baseTracker.track(
                "reject_final_offer_confirmed",
                hashMapOf("inspection_id" to tracker.inspectionId),
            )
            // Unlike the accept path, the spinner goes on the secondary button and the primary is
            // only disabled; hideLoading resets both buttons.
            binding?.apply {
                secondaryButton.startLoading()
                primaryButton.isEnabled = false
            }

            val currentParams = params
            val model = viewModel
            val rejectParams = CalveNex(currentParams.userId, currentParams.inspectionId, null)
            model.collectResult(
                model.rejectUseCase.execute(rejectParams),
                ActionResultCallback(model)
            )
        }
        dialog.dismiss()
    }
}
