/*
 * Drives the auction sheet's price state through setState. It marks a request as in progress,
 * checks the first realtime price value, and queries the PI price when that value has no finished
 * price. It ends in NordeToSuccess, NordeToPiSuccess or LoadingState.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.util3.EvaluationParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import pricing.GetNordeToDataState
import pricing.PriceStatus

// Tries the realtime auto price first and falls back to the price from the PI when it is not finished.
internal suspend fun loadNordeTo(
    viewModel: AuctionViewModel,
    userId: Int,
    evaRequestId: Long
) {
    // Shown until one of the later setState calls replaces it.
    viewModel.setState { OverviewViewModel.EmptyState }

    val realtime = kotlin.runCatching {
        viewModel.nordeToUseCase.executeObservable(userId).asFlow().first()
    }
    // A failed realtime request ends here with LoadingState, without trying the PI price.
    if (realtime.isFailure) {
        viewModel.setState { OverviewViewModel.LoadingState }
    } else {
        realtime
            .getOrNull()
            .let { priceData: GetNordeToDataState? ->
                if (priceData?.status == PriceStatus.FINISHED) {
                    val price = priceData.priceInMinorUnits
                    // A FINISHED status with a null price also goes to the PI lookup.
                    if (price != null) {
                        OverviewViewModel.NordeToSuccess(price = price.toInt())
                    } else {
                        OverviewViewModel.LoadingState
                    }
                } else {
                    OverviewViewModel.LoadingState
                }
            }.let { state: OverviewViewModel ->
                if (state is OverviewViewModel.NordeToSuccess) {
                    viewModel.setState { state }
                } else {
                    val piExtendedData =
                        viewModel.getNordeToFromPiUseCase
                            .produce(EvaluationParams(evaRequestId, userId))
                    // A missing PI price ends in LoadingState.
                    piExtendedData.price
                        ?.let {
                            viewModel.setState { OverviewViewModel.NordeToPiSuccess(it) }
                        }
                        ?: viewModel.setState { OverviewViewModel.LoadingState }
                }
            }
    }
}
