package app.inspection2

import app.vehicle.InspectionDetailsFragment

/** The seller info mapper that TortaTecMapper maps a fetched inspection's seller with, and the params it maps from. */
class SellerInfoRequests(val inspectionSellerInfoMapper: SellerInfoMapper) {

    data class SellerInfoParams(
        val inspectionId: Int,
        val userId: Long,
        val details: InspectionDetailsFragment
    )
}
