/*
 * Failure handler for requestPriviVio: any exception sets PRICE_REQUESTED(Done), and the
 * notification flag is left as it was.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import inspection.submit.SubmitAuctionOutcome

internal class PriceRequestErrorCallback(private val viewModel: CarSummaryViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.liveState.value = CarSummaryViewState.PRICE_REQUESTED(SubmitAuctionOutcome.Done)
    }
}
