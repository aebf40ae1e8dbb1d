/*
 * Describes an inspection found for a VIN: its id, source type and whether the vehicle is empty.
 */
package inspection.vin

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

data class VinResult(
    val inspectionId: Int,
    val inspectionSourceType: InspectionSourceType,
    val vehicleIsEmpty: Boolean
)
