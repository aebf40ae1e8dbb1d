/*
 * Suspending inspection calls: car info comes back nullable, and the other four wrap VinStatusData
 * in a Result, so callers must check for failure.
 */
package app.inspection.state

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import app.vehicle.InspectionDetailsFragment

interface InspectionApi {
    suspend fun fetchCarInfo(params: InspectionDetailsFragment?): CarInfoData?
    suspend fun submitInspectionDetails(
         token: String, inspectionId: Int, status: String
    ): Result<VinStatusData>

    suspend fun fetchInspectionUpdate(inspectionId: Int): Result<VinStatusData>
    /**
     * Takes a purchaser id beside the token, where submitInspectionDetails takes a status.
     */
    suspend fun updateInspectionDetails(
         token: String, purchaserId: String, inspectionId: Int
    ): Result<VinStatusData>

    suspend fun fetchInspectionStatus(inspectionId: Int): Result<VinStatusData>
}
