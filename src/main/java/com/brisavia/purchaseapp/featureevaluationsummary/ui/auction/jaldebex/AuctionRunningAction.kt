/*
 * Closed set of sheet actions; only the price event carries data, the raw entered text.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

sealed class AuctionRunningAction {
    object DismissAction : AuctionRunningAction()
    class CheckEltaTorEvent(val price: String) : AuctionRunningAction()
    object AcceptBidAction : AuctionRunningAction()
}
