/*
 * Click listener that opens the accept-bid dialog for its bid info, the same as
 * CounterOfferClickListener does.
 */
package auctionended

import android.view.View
import app.bid.BidState
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class OfferDetailsClickListener(
    private val fragment: AuctionEndedFragment,
    private val data: BidState.BidInfoState,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.showAcceptBidDialog(data)
    }
}
