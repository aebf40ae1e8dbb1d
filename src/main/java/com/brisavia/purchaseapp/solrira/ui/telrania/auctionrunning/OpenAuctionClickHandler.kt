/*
 * Dispatches OpenAuctionClickEvent; AuctionRunningEventCollector answers it by launching a
 * StopAuctionCoroutine.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class OpenAuctionClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.OpenAuctionClickEvent)
    }
}
