/*
 * State reducer that rebuilds each bid with selected set only where its key equals the given key,
 * so duplicate keys are all selected and an unknown key deselects every bid.
 */
package app.auctionended

import app.auction.AuctionEndedBidItem

internal class SelectMerchantState(private val selectedKey: String) : (AuctionEndedViewState) -> AuctionEndedViewState {

    override fun invoke(state: AuctionEndedViewState): AuctionEndedViewState {
        return state.copy(
            bids = state.bids.map { bid ->
                AuctionEndedBidItem(
                    key = bid.key,
                    price = bid.price,
                    merchantName = bid.merchantName,
                    isOverBid = bid.isOverBid,
                    selected = bid.key == selectedKey
                )
            }
        )
    }

}
