/*
 * Extension on the interactor that loads the inspection details for the given user and inspection
 * and publishes them as a SourceTypeLoad state. Only for some auctions does it then start a car
 * info fetch.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import auction4.CalveNex
import checkout.SummaryParams
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

internal suspend fun AdditionalInfoInteractor.loadAuctionState(params: CalveNex) {
    val summaryParams = SummaryParams(params.userId, params.inspectionId)
    val details = walkInSourceTypeUseCase.produce(summaryParams)
    setState { OverviewViewModel.SourceTypeLoad(details.isWalkinSourceType, details.auctionType, details.sellerInfo) }
    // Car info is fetched only for dynamic auctions of non walk-in inspections.
    if (!details.isWalkinSourceType && details.auctionType != EvaAuctionType.DCB_AUCTION && !params.isDirectAuction) {
        // This runs after the state is set, so the screen already has the source type. These three
        // conditions match the ones under which the renderer shows the NordeTo view.
        launchScope(FetchCarInfoAction(this, params.inspectionId, params.userId))
    }
}
