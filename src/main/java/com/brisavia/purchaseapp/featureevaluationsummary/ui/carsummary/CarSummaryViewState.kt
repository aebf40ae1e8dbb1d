/*
 * The states the car summary page shows, held in the view model's liveState and Serializable so
 * they can be saved under "PREV_STATE". Initial, Loading and Failure carry nothing. The others
 * carry the summary list, a price, or a submit outcome that defaults to null.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import app.base.UiMarker
import checkout.SummaryItem
import inspection.submit.SubmitAuctionOutcome
import java.io.Serializable

sealed class CarSummaryViewState : UiMarker, Serializable {
    object Initial : CarSummaryViewState()
    object Loading : CarSummaryViewState()
    data class SUCCESS(val list: List<SummaryItem>) : CarSummaryViewState()
    data class PRICE_OBTAINED(val price: Int) : CarSummaryViewState()
    data class AUCTION_SUBMITED(val error: SubmitAuctionOutcome? = null) : CarSummaryViewState()
    data class PRICE_REQUESTED(val error: SubmitAuctionOutcome? = null) : CarSummaryViewState()
    object Failure : CarSummaryViewState()
}
