package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.auction.data.AuctionStatusUseCase
import app.base.StateViewModel
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.usecase.SuspendFunction2
import auction4.CalveNex
import auction.details.InspectionDetailsDataState
import checkout.SummaryParams
import checkout.ViewRoutingParams
import pricing.GetNordeToDataState

/**
 * Use cases are public vals because the top-level loadNordeTo calls them directly. The state
 * starts as IdleState.
 */
internal class AuctionViewModel(
        val useCase: ExecutorTask<ViewRoutingParams>,
        val nordeToUseCase: ObservableUseCase<Int, GetNordeToDataState>,
        val walkInSourceTypeUseCase: SuspendFunction2<SummaryParams, InspectionDetailsDataState>,
        val getNordeToFromPiUseCase: AuctionStatusUseCase
) : StateViewModel<OverviewViewModel, Any, Any>(OverviewViewModel.IdleState) {

    /** The sheet's states, from IdleState on. */
    fun observeState() = stateFlow()

    /** Loads the inspection's auction details (and then its price) for the sheet. */
    fun loadAuction(params: CalveNex) = launchScope { loadAuctionState(params) }

    /** Hands the price the user gave to the summary page, which submits the auction with it. */
    fun submitCalveNex(params: ViewRoutingParams) = useCase.execute(params)
}
