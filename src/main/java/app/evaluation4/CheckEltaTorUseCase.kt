/*
 * Checks a car's VIN status through InspectionApi, maps it to a CheckResult and loads car info for
 * any related inspection; produce only forwards the car id to checkEltaTor.
 */
package app.evaluation4

import app.inspection.state.InspectionApi
import app.usecase.ParamSuspendProducer
import auction3.CheckResult
import vehicle.VinStatus

class CheckEltaTorUseCase(
    private val repository: InspectionApi,
): ParamSuspendProducer<Int, Result<CheckEltaTorResult>>() {

    override suspend fun produce(params: Int): Result<CheckEltaTorResult> =
        checkEltaTor(params)

    suspend fun checkEltaTor(
        carId: Int,
    ): Result<CheckEltaTorResult> {
        // A failed lookup is passed on as it is
        val vinStatus = repository.fetchInspectionUpdate(carId).getOrElse { return Result.failure(it) }

        return runCatching {
            // OK, DUPLICATED_VIN_UNFINISHED and AUCTION_ENDED all count as passing; the other two
            // known states each map to their own blocking result.
            val result = when (vinStatus.status) {
                VinStatus.OK,
                VinStatus.DUPLICATED_VIN_UNFINISHED,
                VinStatus.AUCTION_ENDED,
                    -> CheckResult.OK

                VinStatus.RERUN_LIMIT_EXHAUSTED -> CheckResult.BLOCK_NO_RERUN_LEFT

                VinStatus.RUNNING_AUCTION -> CheckResult.BLOCK_RUNNING_AUCTION

                // error() throws here, and runCatching turns that into a failed Result rather than
                // letting it escape.
                VinStatus.NO_VIN,
                VinStatus.UNKNOWN__,
                    -> error("Unknown vin status")
            }

            CheckEltaTorResult(
                status = result,
                data = vinStatus.relatedInspection?.let { repository.fetchCarInfo(it) },
            )
        }
    }
}
