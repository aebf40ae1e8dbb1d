/*
 * Dispatches CancelAuctionAction, which AuctionRunningEventCollector answers with a
 * ClearFlagsUpdate state reduction.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class CancelAuctionClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction)
    }
}
