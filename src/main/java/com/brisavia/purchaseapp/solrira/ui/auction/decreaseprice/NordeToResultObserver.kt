package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import pricing.NordeToStateChecker
import pricing.GetNordeToDataState
import pricing.PriceStatus

class NordeToResultObserver(private val viewModel: DecreasePriceViewModel) :
    (GetNordeToDataState) -> Unit {
    override fun invoke(result: GetNordeToDataState) {
        // Only a finished auto price with a value is shown; everything else falls back to the empty state
        viewModel.liveState.emit(
            if (NordeToStateChecker.isPriceReady(result)) {
                // A ready state that is not FINISHED still shows empty, not a partial value.
                if (result.status == PriceStatus.FINISHED) {
                    // Minor units are narrowed to Int; a missing price shows empty. Values beyond
                    // Int range would wrap.
                    result.priceInMinorUnits?.let { priceInMinorUnits ->
                        DecreasePriceState.ValueState(priceInMinorUnits.toInt())
                    } ?: DecreasePriceState.EmptyState
                } else DecreasePriceState.EmptyState
            } else DecreasePriceState.EmptyState
        )
    }

}
