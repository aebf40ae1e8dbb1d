/*
 * Immutable snapshot of an auction's bid fields; most are nullable, while reRunLeft and
 * reRunActions are required.
 */
package auction.state

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.car.model.CarAction
import app.car.model.CarCurrentBid
import app.car.model.Price

data class BidData(
    val auctionEndTime: String?,
    val expectedPrice: Price?,
    val currentBid: CarCurrentBid?,
    val reRunLeft: Int,
    val reRunActions: List<CarAction>,
    val auctionType: EvaAuctionType?,
)
