/*
 * The closed set of actions that the counter-offer screen dispatches to its view model. Each
 * object carries no data, and each data class carries what that action needs: mostly a CalveNex, a
 * ReRunParams for the two re-run actions, and an EvaAuctionType for type selection and preview.
 * Because the class is sealed, an exhaustive when expression over it must handle any subtype added
 * here.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.rerun.ReRunParams

sealed class AuctionRunningAction {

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

    /**
     * AutoRefreshResultLambda dispatches this with the fragment's params whenever the observed
     * auto-refresh value is anything other than true.
     */
    data class StartAutoRefresh(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class AcceptCounterOffer(
        val params: CalveNex
    ) : AuctionRunningAction()

    data class LoadData(
        val params: CalveNex
    ) : AuctionRunningAction()

    /**
     * ReRunResultLambda dispatches this with ReRunParams built from the fragment's params and the
     * result's confirmed price.
     */
    data class ReRunAuction(
        val params: ReRunParams
    ) : AuctionRunningAction()

    /**
     * AuctionTypeSelectedLambda dispatches this with the type it was invoked with.
     */
    data class OnAuctionTypeSelected(
        val auctionType: EvaAuctionType
    ) : AuctionRunningAction()

    data class RejectCounterOffer(
        val params: CalveNex
    ) : AuctionRunningAction()

    /** The actions the counter offer's fragment and page send. */
    data class Start(val params: CalveNex) : AuctionRunningAction()

    object Stop : AuctionRunningAction()

    data class CarInfoLoadAction(val params: CalveNex) : AuctionRunningAction()

    data class CameraRequest(val params: CalveNex) : AuctionRunningAction()

    data class SubmitOfferAction(val params: CalveNex) : AuctionRunningAction()

    data class DelayedSubmitAction(val params: CalveNex) : AuctionRunningAction()

    data class CheckEltaTorEvent(val params: CalveNex) : AuctionRunningAction()

    data class RejectConfirmedAction(val params: CalveNex) : AuctionRunningAction()

    data class RerunAction(val reRunParams: ReRunParams) : AuctionRunningAction()

    object BackAction : AuctionRunningAction()

    data class PreviewRequest(val auctionType: EvaAuctionType) : AuctionRunningAction()

    object CancelLoadingAction : AuctionRunningAction()
}
