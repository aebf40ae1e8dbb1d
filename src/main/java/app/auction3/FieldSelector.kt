/*
 * Singleton selector function that returns an AuctionEndedBidItem's price, untyped.
 */
package app.auction3

import app.auction.AuctionEndedBidItem

internal object FieldSelector: (AuctionEndedBidItem) -> Any? {
    override fun invoke(it: AuctionEndedBidItem): Any? {
        return it.price
    }

}
