/*
 * Opens the decrease-price dialog for the bid info captured at construction.
 */
package bid2

import app.bid.state.AuctionState
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

class RetryBidAction(private val fragment: AuctionRunningFragment, private val auctionData: AuctionState.BidInfo) : () -> Unit {
    override fun invoke() {
        fragment.openDecreasePriceDialog(auctionData)
    }
}
