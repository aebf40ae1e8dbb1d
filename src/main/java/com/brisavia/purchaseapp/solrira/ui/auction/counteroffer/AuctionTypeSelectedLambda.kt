/*
 * Adapts the fragment into an (EvaAuctionType) -> Unit callback that forwards each selected type
 * to its view model as OnAuctionTypeSelected.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

internal class AuctionTypeSelectedLambda(
    private val fragment: CounterOfferFragment
) : (EvaAuctionType) -> Unit {
    override fun invoke(auctionType: EvaAuctionType) {
        with(fragment) {
            viewModel.dispatchAction(AuctionRunningAction.OnAuctionTypeSelected(auctionType))
        }
    }
}
