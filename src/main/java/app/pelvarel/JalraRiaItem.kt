/*
 * Expired item data: the expired bid and expected price, both nullable, the re-run actions, the
 * re-runs left and the auction type.
 */
package app.pelvarel

import app.car.model.CarAction
import app.car.model.Price
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class JalraRiaItem(
        val expiredBid: Price?,
        val expectedPrice: Price?,
        val reRunActions: List<CarAction>,
        val reRunLeft: Int,
        val auctionType: EvaAuctionType?
)
