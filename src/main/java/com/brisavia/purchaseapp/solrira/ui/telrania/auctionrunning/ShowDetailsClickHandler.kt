/*
 * Dispatches RefreshAuctionClickEvent, the same action RefreshAuctionClickHandler sends, so both
 * clicks behave identically.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class ShowDetailsClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.RefreshAuctionClickEvent)
    }
}
