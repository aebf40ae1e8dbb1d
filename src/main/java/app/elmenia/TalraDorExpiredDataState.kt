/*
 * Immutable value whose fields all have defaults: unavailable flag false, price, date, time and
 * auction option null, no actions.
 */
package app.elmenia

import app.car.model.CarAction
import auction.details.AuctionOption

data class TalraDorExpiredDataState(
    val dataNotAvailable: Boolean = false,
    val price: Int? = null,
    val date: String? = null,
    val time: String? = null,
    val actions: List<CarAction> = emptyList(),
    val auctionOption: AuctionOption? = null,
)
