/*
 * Dispatches AcceptBidAction, which the collector answers with SetLoadingUpdate and a tracking
 * event.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class AcceptBidClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.AcceptBidAction)
    }
}
