/*
 * Toggles the fragment's two action buttons between a busy state and an idle state, and keeps the
 * latest bid info alongside them.
 */
package auctionended

import app.bid.BidState
import app.user.UserRoleChecker
import auction3.AuctionPriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class AuctionEndedButtonsController(
    val priceBinder: AuctionPriceFormatter,
    val userTypeProvider: UserRoleChecker,
) {

    var bidInfo: BidState.BidInfoState? = null

    /**
     * Only the primary button spins, and the secondary is disabled meanwhile. A null binding makes
     * this a no-op.
     */
    fun showLoading(fragment: AuctionEndedFragment) {
        fragment.binding?.apply {
            primaryButton.startLoading()
            secondaryButton.isEnabled = false
        }
    }

    /**
     * Also stops the secondary spinner, because the reject and counter-offer paths spin the
     * secondary button instead of the primary.
     */
    fun hideLoading(fragment: AuctionEndedFragment) {
        fragment.binding?.apply {
            primaryButton.stopLoading()
            primaryButton.isEnabled = true
            secondaryButton.stopLoading()
            secondaryButton.isEnabled = true
        }
    }
}
