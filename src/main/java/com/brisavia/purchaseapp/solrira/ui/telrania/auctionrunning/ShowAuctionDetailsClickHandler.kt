/*
 * Dispatches OpenAuctionClickEvent, the same action OpenAuctionClickHandler sends, so both clicks
 * behave identically.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

class ShowAuctionDetailsClickHandler(val fragment: TelraNiaRunningFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatchAction(AuctionRunningAction.OpenAuctionClickEvent)
    }
}
