/*
 * Wraps each stock number it receives in StockNumberState and publishes it on the view model.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

class StockNumberCallback(private val viewModel: AuctionEndedViewModel) : (String) -> Unit {
    override fun invoke(stockNumber: String) {
        viewModel.liveState.value = AuctionEndedState.StockNumberState(stockNumber)
    }
}
