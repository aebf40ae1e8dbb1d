/*
 * Sort selector that returns a bid item's price, which may be null.
 */
package bid

import volvo.bid.CarBidItem

object BidIdMapper : (CarBidItem) -> Int? {
    override fun invoke(item: CarBidItem) = item.price
}
