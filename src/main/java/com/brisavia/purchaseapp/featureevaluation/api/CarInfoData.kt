/*
 * Serializable snapshot of one car's inspection, price, auction and VAT details, carried by
 * CarInfoDataSate.Success. Every constructor field has a default, so partly filled instances are
 * valid, and some fields are var and can change after construction. vin is declared in the body,
 * so it is left out of equals, hashCode, toString and copy.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import java.io.Serializable

data class CarInfoData(
    val inspectionId: Int = 0,
    var carTitle: String = "",
    var lastUpdated: String? = null,
    var userName: String = "",
    var carImage: String? = null,
    var carStatus: String? = null,
    var branchName: String? = null,
    var dateCreated: String? = null,
    val inspectionUIStatus: InspectionUIStatus? = null,
    val priceIndicatorPrice: PriceIndicatorPrice? = null,
    val auctionStatus: AuctionTargetStatus? = null,
    val auctionType: EvaAuctionType? = null,
    val evaluationType: String? = null,
    val daySinceCreated: String? = null,
    val stockNumber: String? = null,
    val actionType: List<CarAction>? = null,
    val gpStatus: GalvaLioStatus? = null,
    var vat: Double? = null,
    var vatType: String? = null,
    var auctionLabelIcon: AuctionLabelIcon? = null,
    var galvaLio: Int? = null
) : Serializable {

    /**
     * The car's VIN, which the overview's view model keeps (CarInfoResultHandler); the loaders of the car info
     * don't fill it yet.
     */
    var vin: String? = null

    /**
     * Empty; lets companion extensions be declared on CarInfoData.
     */
    companion object

}
