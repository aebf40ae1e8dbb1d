/*
 * Dialog callback that refreshes the auction using the CalveNex captured at construction, not the
 * fragment's value at call time.
 */
package bid2

import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import auction.CalveNex
import dialog.ActionCallback

internal class BidSubmitCallback(
    private val fragment: AuctionRunningFragment,
    private val bidData: CalveNex
) : ActionCallback {

    override fun onAction() {
        fragment.viewModel.refreshAuction(
            bidData
        )
    }
}
