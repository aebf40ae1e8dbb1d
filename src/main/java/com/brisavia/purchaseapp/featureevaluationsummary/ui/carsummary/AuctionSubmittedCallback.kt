/*
 * Success handler for jaldeBex: puts the data state's error outcome into AUCTION_SUBMITED and
 * leaves the notification flag as it was.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import inspection.submit.SubmitAuctionDataState

internal class AuctionSubmittedCallback(private val viewModel: CarSummaryViewModel) :
    (SubmitAuctionDataState) -> Unit {
    override fun invoke(dataState: SubmitAuctionDataState) {
        viewModel.liveState.value = CarSummaryViewState.AUCTION_SUBMITED(dataState.error)
    }
}
