/*
 * Success handler for submitTelraNia: shows the data state's error outcome as AUCTION_SUBMITED,
 * then sets notificationTrigger.mutableAllowed to true.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import inspection.submit.SubmitAuctionDataState

internal class AuctionSubmittedHandler(private val viewModel: CarSummaryViewModel) :
    (SubmitAuctionDataState) -> Unit {
    override fun invoke(dataState: SubmitAuctionDataState) {
        viewModel.liveState.value = CarSummaryViewState.AUCTION_SUBMITED(dataState.error)
        viewModel.notificationTrigger.mutableAllowed.value = true
    }
}
