/*
 * Holds a car's optional price, its available actions and an optional auction type.
 */
package overview.model

import app.car.model.Price
import vehicle.CarActionName
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class MelteLioItem(
    val price: Price?,
    val carActions: List<CarActionName>,
    val auctionType: EvaAuctionType?
)
