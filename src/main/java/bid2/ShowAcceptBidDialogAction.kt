/*
 * Builds and shows the accept-bid confirmation dialog. It tracks the selection, inflates the
 * layout, fills the header and price fields, then wires confirm to AcceptBidConfirmAction and
 * cancel to DismissDialogAction. The dialog is stored in the fragment's dialog holder, so a later
 * call closes it before opening another.
 */
package bid2

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.bid.state.AuctionState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import databinding.DialogAuctionRunningAcceptBidBinding
import viewext.setButtonAction
import kotlin.collections.hashMapOf

class ShowAcceptBidDialogAction(
    private val fragment: AuctionRunningFragment,
    private val auctionData: AuctionState.BidInfo
) : () -> Unit {

    override fun invoke() {
        val bid = auctionData

        val tracker = fragment.tracker
        // The selection is tracked even when the fragment has no context and no dialog follows.
        tracker.baseTracker.track(
            "auc_running_accept_bid_selected",
            hashMapOf("inspection_id" to tracker.inspectionId)
        )
        val dataSource = fragment.dialogHolder
        val context = fragment.context ?: return
        val binding = DialogAuctionRunningAcceptBidBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
            .setView(binding.root)

        // Any earlier dialog is closed before the new one is created and stored.
        dataSource.acceptBidDialog?.dismiss()
        val dialog = builder.create()

        // %CURRENT_UNDERBID% in the translated header is replaced by the formatted current bid
        // amount, which may be null.
        binding.textViewHeader.text = dataSource.translationsWrapper.getLabel(
            "pam_inAuction_acceptBidHeader_label"
        ).replace("%CURRENT_UNDERBID%", dataSource.auctionPriceBinder.formatPrice(bid.currentBid?.amount))
        binding.buttonPositive.setButtonAction(
            "pam_inAuction_acceptBidConfirm_button",
            AcceptBidConfirmAction(bid, fragment, dialog)
        )
        binding.buttonNegative.setButtonAction(
            "pam_inAuction_acceptBidCancel_button",
            DismissDialogAction(dialog)
        )

        dataSource.auctionPriceBinder.bindPrice(binding.textViewCurrentBidValue, bid.currentBid?.amount)
        dataSource.auctionPriceBinder.bindPrice(binding.textViewExpectedPriceValue, bid.expectedPrice?.amount)
        dialog.show()
        dataSource.acceptBidDialog = dialog
    }
}
