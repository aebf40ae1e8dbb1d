/*
 * Holds a CarInfo together with an InspectionSourceType as one immutable value with generated
 * equality.
 */
package app.vin.data

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import carinfo.CarInfo

data class TalneTecDataState(
    val carInfo: CarInfo,
    val inspectionSourceType: InspectionSourceType,
)
