package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/**
 * States for the overview screen. ReRunSelected carries the chosen action plus position and count.
 */
sealed class OverviewViewModel {

    class ReRunSelected(
        val auctionType: EvaAuctionType?,
        val action: ReRunCarAction,
        val position: Int,
        val count: Int
    ) : OverviewViewModel()

    object LoadingState : OverviewViewModel()

    object EmptyState : OverviewViewModel()

    /** The re-run that the counter offer's back action resolves to, with the auction's expected price. */
    class PriceState(
        val carDetails: EvaAuctionType?,
        val reRunAction: ReRunCarAction,
        val reRunLeft: Int,
        val expectedPrice: Int
    ) : OverviewViewModel()
}
