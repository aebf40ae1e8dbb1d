/*
 * Lists the states the auction sheet's view model can hold. AuctionViewModel starts in IdleState.
 * loadNordeTo sets EmptyState first, then LoadingState, NordeToSuccess or NordeToPiSuccess.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.base.UiMarker
import app.inspection.model.PriceIndicatorPrice
import app.inspection.model.SellerInfo
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

sealed class OverviewViewModel : UiMarker {

    // no price available
    object LoadingState : OverviewViewModel()

    // success
    data class NordeToSuccess(val price: Int) : OverviewViewModel()
    /**
     * Holds the PI price object unchanged, while NordeToSuccess holds the realtime minor-unit
     * price as an Int.
     */
    data class NordeToPiSuccess(val price: PriceIndicatorPrice) : OverviewViewModel()
    /**
     * loadNordeTo never produces this state.
     */
    data class SourceTypeLoad(val isWalkInSourceType: Boolean,
                              val auctionType: EvaAuctionType?,
                              val sellerInfo: SellerInfo?) : OverviewViewModel()
    // initial state
    object IdleState : OverviewViewModel()

    // price request in progress
    object EmptyState : OverviewViewModel()
}
