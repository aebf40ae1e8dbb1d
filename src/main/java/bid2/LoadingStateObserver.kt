/*
 * Reacts to a request result. For any non-null value it stops both action buttons' loading and
 * refreshes the auction, and a false value also shows the conflict error. Null is ignored.
 */
package bid2

import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment

internal class LoadingStateObserver(private val fragment: AuctionRunningFragment) :
    Function1<Boolean?, Unit> {

    override fun invoke(success: Boolean?) {
        if (success != null) {
            val manager = fragment.presenter
            fragment.viewBinding?.let {
                it.actionButton1.stopLoading()
                it.actionButton2.stopLoading()
            }
            fragment.viewModel.refreshAuction(fragment.calveNex)
            if (!success) {
                fragment.presenter.showConflictError(fragment)
            }
        }
    }
}
