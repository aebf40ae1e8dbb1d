/*
 * Failure handler for jaldeBex: any thrown exception, whatever its kind, sets liveState to
 * AUCTION_SUBMITED(Loading).
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import inspection.submit.SubmitAuctionOutcome

internal class AuctionSubmitErrorCallback(private val viewModel: CarSummaryViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.liveState.value =
            CarSummaryViewState.AUCTION_SUBMITED(SubmitAuctionOutcome.Loading)
    }
}
