/*
 * Holds what the sold screen combines: auction type, inspection info, optional price and the car
 * actions taken.
 */
package app.auction.flow

import app.car.model.Price
import vehicle.CarActionName
import app.auction.model.InspectionInfo
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

data class MelteLioData(
    val auctionType: EvaAuctionType,
    val inspectionInfo: InspectionInfo,
    val price: Price?,
    val carActions: List<CarActionName>
)
