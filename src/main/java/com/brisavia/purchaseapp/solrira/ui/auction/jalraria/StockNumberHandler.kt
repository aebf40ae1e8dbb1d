/*
 * Forwards an entered stock number, unchanged, to liveState as a StockNumberEntered event.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

class StockNumberHandler(private val viewModel: JalraRiaViewModel) : Function1<String, Unit> {

    override fun invoke(stockNumber: String) {
        viewModel.liveState.setValue(PelvaRelEvent.StockNumberEntered(stockNumber))
    }
}
