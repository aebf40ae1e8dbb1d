package com.brisavia.purchaseapp.solrira.ui.auction.telravik

/**
 * Lambda to be executed when the stock number is loaded.
 *
 * @param viewModel
 */
internal class OnMessageChanged(
    private val viewModel: TelraVikViewModel
) : (String) -> Unit {
    /**
     * Passes the message unchanged to the view model's live state as a StockNumberEvent.
     */
    override fun invoke(message: String) {
        viewModel.liveState.emit(TelraVikEvent.StockNumberEvent(message))
    }
}
