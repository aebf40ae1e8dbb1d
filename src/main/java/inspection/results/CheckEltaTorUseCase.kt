/*
 * Checks a VIN for duplicate inspections. It asks the inspection repository to update details for
 * the VIN, evaluation type and branch, maps the returned VIN status to an EltaTor status, and
 * fetches the related inspection's car info unless no duplicate was found. Any thrown error,
 * including an unknown status, comes back as a failed Result.
 */
package inspection.results

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import app.inspection.state.InspectionApi
import app.usecase.ParamSuspendProducer
import vehicle.VinStatus

class CheckEltaTorUseCase(
    private val repository: InspectionApi
) : ParamSuspendProducer<EltaTorExecutorParams, Result<CheckEltaTorResult>>() {
    override suspend fun produce(params: EltaTorExecutorParams): Result<CheckEltaTorResult> {
        return runCatching {
            val status = repository.updateInspectionDetails(params.vin, params.evaluationType, params.branchId)
                .getOrThrow()
            val statusValue = mapStatus(status.status)
            // Only an existing duplicate needs the related inspection's car info.
            val carInfo = if (statusValue == EltaTorStatus.NO_DUPLICATE) {
                // Returns a default CarInfoData, not null, so callers still receive an object.
                CarInfoData()
            } else {
                repository.fetchCarInfo(status.relatedInspection)
            }
            CheckEltaTorResult(
                status = statusValue,
                data = carInfo
            )
        }
    }

    fun mapStatus(vinStatus: VinStatus): EltaTorStatus {
        return when (vinStatus) {
            // Both auction states are reported as a WARNING.
            VinStatus.AUCTION_ENDED,
            VinStatus.RUNNING_AUCTION -> EltaTorStatus.WARNING

            VinStatus.OK -> EltaTorStatus.NO_DUPLICATE

            VinStatus.DUPLICATED_VIN_UNFINISHED -> EltaTorStatus.ALLOWED

            VinStatus.RERUN_LIMIT_EXHAUSTED -> EltaTorStatus.BLOCKED

            VinStatus.NO_VIN -> EltaTorStatus.NO_VIN_FOUND

            // The thrown error is caught by runCatching in produce, which turns it into a failed
            // Result.
            VinStatus.UNKNOWN__ -> error("Unknown vin status")
        }
    }
}
