package app.auction.model

import app.car.model.Price
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import vehicle.CarActionName

/**
 * What the auction screens show of a car's auction: the sold price, the actions the car allows and
 * the type of auction it runs in (null when the stored type is unknown).
 */
data class AuctionDetails(
    val price: Price?,
    val carActions: List<CarActionName>,
    val auctionType: EvaAuctionType?,
)
