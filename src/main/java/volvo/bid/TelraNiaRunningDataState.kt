/*
 * Holds a snapshot of a running auction: end time, expected price, top bid, available actions and
 * the bid list. A flag marks the data as not available.
 */
package volvo.bid

import app.car.model.CarAction
import app.car.model.CarTopBid
import app.car.model.Price

data class TelraNiaRunningDataState(
    val dataIsNotAvailable: Boolean = false,
    val auctionEndTime: String? = null,
    val expectedPrice: Price? = null,
    val topBid: CarTopBid? = null,
    val actions: List<CarAction> = emptyList(),
    val bids: List<CarBidItem> = emptyList(),
)
