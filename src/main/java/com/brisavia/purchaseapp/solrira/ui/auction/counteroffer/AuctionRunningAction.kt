package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.rerun.ReRunParams

/**
 * Intents dispatched to the counter-offer view model. Objects carry no data; the data classes
 * carry the params an action needs.
 */
sealed class AuctionRunningAction {

    /**
     * A no-op action.
     */
    object EmptyEvent : AuctionRunningAction()

    object ClearState : AuctionRunningAction()

    object DismissAction : AuctionRunningAction()

    object AcceptBidAction : AuctionRunningAction()

    object CancelAuctionAction : AuctionRunningAction()

    object Reload : AuctionRunningAction()

    /**
     * RefreshData, StartAutoRefresh, AcceptCounterOffer, LoadData and RejectCounterOffer all take
     * the same CalveNex.
     */
    data class RefreshData(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class StartAutoRefresh(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class AcceptCounterOffer(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class LoadData(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class ReRunAuction(
        val params: ReRunParams
    ) : AuctionRunningAction()

    data class OnAuctionTypeSelected(
        val auctionType: EvaAuctionType
    ) : AuctionRunningAction()

    data class RejectCounterOffer(
        val params: CalveNex
    ) : AuctionRunningAction()
}
