/*
 * Click listener for rejecting an offer: it logs the reject-selected event with the inspection id
 * and opens the confirm dialog for its bid info, the same steps as the DECLINE menu option.
 */
package auctionended

import android.view.View
import app.bid.BidState
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class RejectOfferClickListener(
    private val fragment: AuctionEndedFragment,
    private val data: BidState.BidInfoState,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val tracker = fragment.inspectionTracker
        tracker.baseTracker.track(
            "reject_final_offer_selected",
            hashMapOf("inspection_id" to tracker.inspectionId),
        )
        fragment.confirmDialog.show(fragment, data)
    }
}
