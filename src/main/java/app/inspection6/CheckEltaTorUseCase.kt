/*
 * Checks whether submitting a license plate at a branch clashes with an existing inspection, and
 * loads that inspection's car info when it does. produce submits the details through InspectionApi
 * and maps the returned VinStatus to an EltaTorStatus. It fetches car info only when the status is
 * not NO_DUPLICATE. Any exception thrown along the way, from getOrThrow, fetchCarInfo or the
 * unknown-status branch, is caught by runCatching and returned as a failed Result.
 */
package app.inspection6

import app.inspection.state.InspectionApi
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import vehicle.VinStatus

class CheckEltaTorUseCase(
    private val repository: InspectionApi,
) : ParamSuspendProducer<CheckEltaTorUseCase.UseCaseParams, Result<CheckEltaTorUseCase.UseCaseResult>>() {

    override suspend fun produce(param: UseCaseParams): Result<UseCaseResult> =
        runCatching {
            repository.submitInspectionDetails(
                licensePlate = param.licensePlate,
                branchId = param.branchId,
                evaluationType = param.evaluationType,
            ).getOrThrow().let { vinStatus ->
                val status = vinStatus.status.toDuplicateStatus()
                // OK maps to NO_DUPLICATE, which gets an empty CarInfoData. Every other status
                // looks up the clashing inspection through vinStatus.relatedInspection.
                val carInfo =
                    if (status != EltaTorStatus.NO_DUPLICATE) {
                        repository.fetchCarInfo(
                            inspectionId = vinStatus.relatedInspection
                        )
                    } else {
                        CarInfoData()
                    }
                UseCaseResult(
                    status = status,
                    data = carInfo,
                )
            }
        }

    /**
     * AUCTION_ENDED and RUNNING_AUCTION both map to WARNING, so callers cannot tell those two
     * apart from the status alone.
     */
    fun VinStatus.toDuplicateStatus() =
        when (this) {
            VinStatus.OK -> EltaTorStatus.NO_DUPLICATE
            VinStatus.DUPLICATED_VIN_UNFINISHED -> EltaTorStatus.ALLOWED
            VinStatus.AUCTION_ENDED, VinStatus.RUNNING_AUCTION -> EltaTorStatus.WARNING
            VinStatus.RERUN_LIMIT_EXHAUSTED -> EltaTorStatus.BLOCKED
            VinStatus.NO_VIN -> EltaTorStatus.NO_VIN_FOUND
            // The thrown IllegalStateException becomes a failed Result through the runCatching in
            // produce.
            VinStatus.UNKNOWN__ -> error("Unknown vin status")
        }

    data class UseCaseResult(
        val status: EltaTorStatus,
        val data: CarInfoData?,
    )

    data class UseCaseParams(
        val licensePlate: String,
        val branchId: Int,
        val evaluationType: String,
    )
}
