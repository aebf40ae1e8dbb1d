/*
 * Dispatches DismissAction, which the collector answers with SetPendingUpdate and a tracking
 * event.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class StopAuctionClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.DismissAction)
    }
}
