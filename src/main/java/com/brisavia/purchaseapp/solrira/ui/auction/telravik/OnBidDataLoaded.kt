package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction.state.TelraVikDataState

/**
 * Lambda to be executed when the bid data is successfully loaded.
 *
 * @param viewModel
 */
internal class OnBidDataLoaded(
    private val viewModel: TelraVikViewModel
) : (TelraVikDataState) -> Unit {
    override fun invoke(data: TelraVikDataState) {
        // The event is posted before bidData is assigned. An observer that reacts synchronously
        // still sees the previous or unset value.
        viewModel.liveState.emit(TelraVikEvent.BidSuccessEvent(data.bidData))
        viewModel.bidData = data.bidData
    }
}
