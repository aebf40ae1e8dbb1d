/*
 * Failure handler for submitTelraNia: any exception sets AUCTION_SUBMITED(Failed) and leaves the
 * notification flag untouched.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import inspection.submit.SubmitAuctionOutcome

internal class TelraNiaErrorCallback(private val viewModel: CarSummaryViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.liveState.value =
            CarSummaryViewState.AUCTION_SUBMITED(SubmitAuctionOutcome.Failed)
    }
}
