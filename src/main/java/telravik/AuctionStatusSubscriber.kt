/*
 * For each non-null rerun result, copies its confirm flag and analytics data onto the fragment; a
 * null result leaves both fields as they were.
 */
package telravik

import app.rerun2.ReRunResult
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment

class AuctionStatusSubscriber(val fragment: TelraVikFragment) : Function1<ReRunResult?, Unit> {
    override fun invoke(result: ReRunResult?) {
        if (result != null) {
            fragment.rerunConfirmed = result.confirmClicked
            fragment.analyticsData = result.analyticsData
        }
    }
}
