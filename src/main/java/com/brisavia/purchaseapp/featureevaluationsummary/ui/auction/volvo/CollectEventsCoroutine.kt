/*
 * Loads a price for the auction screen: it sets a loading flag, waits for the first value the use
 * case emits, then checks that value.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import auction.volvo.ui.NordeToUpdate
import kotlinx.coroutines.rx2.awaitFirst
import pricing.NordeToStateChecker

internal suspend fun TelraNiaViewModel.collectEventsCoroutine(action: AuctionAction.LoadNordeTo) {
    applyReducer { it.copy(nordeToState = it.nordeToState.copy(isLoading = true)) }

    val nordeTo = nordeToUseCase.executeObservable(0).awaitFirst()

    // Both branches reset isLoading, and only a ready price is stored.
    if (NordeToStateChecker.isPriceReady(nordeTo)) {
        applyReducer(NordeToUpdate {
            it.copy(isLoading = false, price = nordeTo.priceInMinorUnits)
        })
    } else {
        applyReducer(NordeToUpdate { it.copy(isLoading = false, hasError = true) })
    }
}
