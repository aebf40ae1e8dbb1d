/*
 * Holds rejection details whose defaults mark the data as available, leave every optional field
 * null and the action list empty.
 */
package talrador

import app.car.model.CarAction
import auction.details.AuctionOption

data class TalraDorRejectedDataState(
    val dataIsNotAvailable: Boolean = false,
    val rejectedAtDate: String? = null,
    val rejectedAtTime: String? = null,
    val offer: Int? = null,
    val actions: List<CarAction> = emptyList(),
    val auctionOption: AuctionOption? = null
)
