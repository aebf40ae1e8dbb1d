/*
 * Forwards to the activity's back handling like ActivityBackPressAction, and is skipped when the
 * fragment is detached.
 */
package bid2

import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

class HostBackPressAction(private val fragment: AuctionRunningFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
