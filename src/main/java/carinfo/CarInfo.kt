package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

/**
 * The car details of one inspection that the TalneTec screens list (make, main type, build year,
 * body type, subtype, with the VIN as an optional header row); read from the stored car details.
 */
data class CarInfo(
    val market: String?,
    val make: String?,
    val mainType: String?,
    val buildYear: String?,
    val bodyType: String?,
    val subType: String?,
    val model: String?,
    val comments: String?,
    val vin: String?,
    val internalNumber: String?,
    val licensePlate: String?,
)

/** The car info of an inspection together with where the inspection came from. */
data class CarInfoResult(
    val carInfo: CarInfo,
    val inspectionSourceType: InspectionSourceType,
)

/** Names the inspection whose car info is loaded (and, for a car-detail write, the comments it stores). */
data class CarDetailParams(
    val inspectionId: Int,
    val userId: Long,
    val comments: String? = null,
)
