/*
 * Click listener that opens the accept-bid dialog for the bid info it was built with, ignoring the
 * clicked view.
 */
package auctionended

import android.view.View
import app.bid.BidState
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class CounterOfferClickListener(
    private val fragment: AuctionEndedFragment,
    private val data: BidState.BidInfoState,
) : View.OnClickListener {

    override fun onClick(it: View) {
        fragment.showAcceptBidDialog(data)
    }
}
