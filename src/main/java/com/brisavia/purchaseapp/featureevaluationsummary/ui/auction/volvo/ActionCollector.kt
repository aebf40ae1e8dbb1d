/*
 * Routes each AuctionAction from the view model's action flow to the matching view model call.
 * Validate, ClearError and LoadNordeTo each run in a new coroutine, while Reset clears navigation
 * directly.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(private val viewModel: TelraNiaViewModel) :
    FlowCollector<AuctionAction> {
    override suspend fun emit(value: AuctionAction) {
        when (value) {
            is AuctionAction.Validate -> viewModel.launchScope { viewModel.validateCoroutine(value) }

            is AuctionAction.ClearError -> viewModel.launchScope {
                // Timeout keeps only the expected-price error and NetworkError keeps only the
                // min-bid error.
                when {
                    value.errorType == ErrorType.Timeout -> {
                        viewModel.applyReducer(SetErrorMessageState)
                    }

                    value.errorType == ErrorType.NetworkError -> {
                        viewModel.applyReducer(SetErrorCodeState)
                    }
                }
            }
            is AuctionAction.LoadNordeTo -> viewModel.launchScope { viewModel.collectEventsCoroutine(value) }
            is AuctionAction.Reset -> viewModel.clearNavigation()
        }
    }
}
