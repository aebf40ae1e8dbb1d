/*
 * Copies a rerun result's confirm flag and analytics data onto the fragment; a null result leaves
 * both untouched.
 */
package auctionended

import app.rerun2.ReRunResult
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class OnDataLoadedHandler(
    private val f: AuctionEndedFragment,
) : (ReRunResult?) -> Unit {

    override fun invoke(it: ReRunResult?) {
        val result = it ?: return
        with(f) {
            isCalviRelRerun = result.confirmClicked
            trackingParams = result.analyticsData
        }
    }
}
