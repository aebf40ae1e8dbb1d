/*
 * Lists the actions the ended-auction view model accepts: lifecycle events, bid selection, retry,
 * refresh, dismiss, navigation acknowledgement and submit requests that carry prices.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import app.offers.action.OfferAction

sealed class TelraNiaEndedAction {
    data class OnBidSelected(val key: String) : TelraNiaEndedAction()
    object OnRetryAction : TelraNiaEndedAction()
    object OnRefreshAction : TelraNiaEndedAction()
    object OnDismissAction : TelraNiaEndedAction()
    object OnNavigatedAction : TelraNiaEndedAction()
    data class SubmitTo24Auction(val price: Double) : TelraNiaEndedAction()
    object OnStartAction : TelraNiaEndedAction()
    object OnResumeAction : TelraNiaEndedAction()

    /**
     * The wrapped OfferAction is nullable, so an instance may carry no action at all.
     */
    data class OnAuctionAction(val action: OfferAction?) : TelraNiaEndedAction()

    data class SubmitToTelraNia(
        val minBid: Int,
        val expectedPrice: Int
    ) : TelraNiaEndedAction()
}
