/*
 * Schedules an auction refresh with the flag set to true whenever a non-null value arrives,
 * whether true or false; null is ignored.
 */
package bid2

import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

class BidStateChangeObserver(private val fragment: AuctionRunningFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(shouldRestart: Boolean?) {
        if (shouldRestart != null) {
            fragment.viewModel.scheduleRefresh(
                fragment.calveNex,
                true
            )
        }
    }
}
