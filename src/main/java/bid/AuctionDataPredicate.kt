/*
 * Sort selector that is true only for the bid whose key equals the stored top bid's key.
 */
package bid

import app.car.model.CarEntity
import volvo.bid.CarBidItem

class AuctionDataPredicate(private val auctionData: CarEntity) : (CarBidItem) -> Boolean {
    override fun invoke(item: CarBidItem): Boolean {
        return item.key == auctionData.carItem?.carState?.topBid?.key
    }
}
