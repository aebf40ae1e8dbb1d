/*
 * Matches bid items whose key equals the car's top-bid key; a null carState or topBid makes it
 * compare the key against null.
 */
package app.auction3

import app.auction.AuctionEndedBidItem
import app.car.model.CarItem

internal class SameUserPredicate(private val owner: CarItem) : (AuctionEndedBidItem) -> Boolean {
    override fun invoke(it: AuctionEndedBidItem) = it.key == owner.carState?.topBid?.key
}
