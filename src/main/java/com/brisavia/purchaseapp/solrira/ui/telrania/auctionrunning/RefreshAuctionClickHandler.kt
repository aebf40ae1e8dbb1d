/*
 * Dispatches RefreshAuctionClickEvent; AuctionRunningEventCollector answers it by launching an
 * AcceptBidCoroutine.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class RefreshAuctionClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.RefreshAuctionClickEvent)
    }
}
