package app.inspection6

import app.inspection.state.InspectionApi
import app.inspection.state.VinStatusData
import app.vehicle.InspectionDetailsFragment
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

/**
 * CheckEltaTorUseCase calls InspectionApi under the licence-plate check's argument names; these pass
 * them on to the declared members in their order (the plate, the branch id, the evaluation type).
 */
internal suspend fun InspectionApi.submitInspectionDetails(
    licensePlate: String,
    branchId: Int,
    evaluationType: String,
): Result<VinStatusData> = submitInspectionDetails(licensePlate, branchId, evaluationType)

internal suspend fun InspectionApi.fetchCarInfo(inspectionId: InspectionDetailsFragment?): CarInfoData? =
    fetchCarInfo(inspectionId)
