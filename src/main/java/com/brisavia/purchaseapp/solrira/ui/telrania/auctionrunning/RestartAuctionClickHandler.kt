/*
 * Dispatches RestartAuctionEvent; AuctionRunningEventCollector answers it by calling
 * restartAuction on the view model.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class RestartAuctionClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.RestartAuctionEvent)
    }
}
