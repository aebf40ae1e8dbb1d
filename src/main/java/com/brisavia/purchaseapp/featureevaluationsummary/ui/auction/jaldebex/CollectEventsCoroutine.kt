/*
 * Consumes the view model's action stream and turns each action into a state change, a navigation
 * or a clearing of navigation. The dismiss action reads the current price text and either reduces
 * an invalid-input state or navigates to the summary with the parsed amount.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

import app.jaldebex.compose.JaldeBexViewModel
import app.jaldebex.compose.CheckEltaTorState
import app.jaldebex.compose.WithInvalidInput
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectEvents(viewModel: JaldeBexViewModel) {
    viewModel.actions.collect {
        when (it) {
            is AuctionRunningAction.DismissAction -> {
                // Validates the entered price before navigating to the summary
                viewModel.launchScope {
                    val price = viewModel.stateFlow().value.price
                    // Checked first so that at most seven characters reach toInt, which keeps a
                    // digit string within Int range; for example 9999999 passes this check but
                    // 12345678 is rejected.
                    if (price.length > 7) {
                        viewModel.reduceState(
                            WithInvalidInput(
                                "eva_purchase_maxPriceLimitExceeded"
                            )
                        )
                    } else if (price.isEmpty()) {
                        viewModel.reduceState(
                            WithInvalidInput(
                                "eva_purchase_empty_price_error"
                            )
                        )
                    } else if (price.toInt() == 0) {
                        // Zero, including text such as 000, gets the same message as empty text.
                        viewModel.reduceState(
                            WithInvalidInput(
                                "eva_purchase_empty_price_error"
                            )
                        )
                    } else {
                        viewModel.navigate(VolvoJaldeBexNavigation.NavigateToSummary(price.toInt()))
                    }

                }
            }
            is AuctionRunningAction.CheckEltaTorEvent -> {
                // Stores the raw text without validation; checks happen only on dismiss.
                viewModel.reduceState(CheckEltaTorState(it.price))
            }
            is AuctionRunningAction.AcceptBidAction -> {
                viewModel.clearNavigation()
            }
        }
    }
}
