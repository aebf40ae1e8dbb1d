/*
 * Dispatches CancelAuctionAction, the same action that CancelAuctionClickHandler sends, so both
 * clicks behave alike.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class ConfirmStopClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction)
    }
}
