/*
 * Opens the decrease-price dialog for the bid info captured at construction, the same as
 * RetryBidAction.
 */
package bid2

import app.bid.state.AuctionState
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

class ResubmitBidAction(
    private val fragment: AuctionRunningFragment,
    private val auctionData: AuctionState.BidInfo
) : () -> Unit {
    override operator fun invoke() {
        fragment.openDecreasePriceDialog(auctionData)
    }
}
