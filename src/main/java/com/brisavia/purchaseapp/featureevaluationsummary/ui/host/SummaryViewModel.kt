package com.brisavia.purchaseapp.featureevaluationsummary.ui.host

import app.base.BaseViewModel
import app.base.UiMarker

internal class SummaryViewModel : BaseViewModel<UiMarker>() {

    /**
     * The screen starts in, and can only ever be in, the auction-ended state.
     */
    override fun initialState(): UiMarker = SummaryViewState.AuctionEndedState

}
