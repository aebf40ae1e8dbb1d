/*
 * Optional vehicle values, all defaulting to null, held by AdditionalInfoEntity.piData.
 */
package com.brisavia.purchaseapp.db.cardetails.models

data class AdditionalInfoPiData(
    val mileage: Int? = null,
    val numberOfSeats: Int? = null,
    val externalId: String? = null,
    val exteriorColor: String? = null,
    val upholstery: String? = null,
)
