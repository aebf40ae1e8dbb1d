/*
 * Shows loading and submits a null rerun unless the value is true; false and null both proceed.
 */
package auctionended

import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

class OnLoadingFinishedHandler(
    private val f: AuctionEndedFragment,
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        if (value == true) return
        f.bidPresenter.showLoading(f)
        f.submitRerun(null)
    }
}
