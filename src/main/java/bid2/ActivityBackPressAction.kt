/*
 * Forwards a UI callback to the host activity's back handling, and does nothing when the fragment
 * is detached.
 */
package bid2

import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

class ActivityBackPressAction(private val fragment: AuctionRunningFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
