/*
 * Holds the two use cases the price decrease screen needs and starts it in InitialState. The
 * observers push new states into its liveState.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreasePriceResult
import pricing.GetNordeToDataState

class DecreasePriceViewModel(
    private val decreasePriceUse: ObservableUseCase<DecreaseExpectedPriceParams, DecreasePriceResult>,
    val nordeToUseCase: ObservableUseCase<Int, GetNordeToDataState>,
) : BaseViewModel<UiMarker>() {
    /**
     * Gives public read access to the private use case.
     */
    val decreasePriceUseCase get() = decreasePriceUse

    override fun initialState(): UiMarker = DecreasePriceState.InitialState
}
