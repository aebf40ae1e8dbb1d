/*
 * Immutable view data for the re-run screen; both prices and the auction type may be null.
 */
package app.jalraria.ui

import app.car.model.CarAction
import app.car.model.Price
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class JalraRiaViewItem(
    val expiredBid: Price?,
    val expectedPrice: Price?,
    val ctaTitle: String,
    val reRunLeft: Int,
    val reRunActions: List<CarAction>,
    val auctionType: EvaAuctionType?,
)
