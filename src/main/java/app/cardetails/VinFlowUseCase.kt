/*
 * Sends the VIN with the optional plate and internal number, then completes the inspection only if
 * the response reports no errors.
 */
package app.cardetails

import app.repository.Gateway
import app.usecase.ParamSuspendProducer

class VinFlowUseCase(private val repository: Gateway) :
    ParamSuspendProducer<VinFlowParams, Result<Unit>>() {

    override suspend fun produce(p: VinFlowParams): Result<Unit> =
        runCatching {
            val response = repository.sendVinFlow(
                vin = p.vin,
                licensePlate = p.licensePlate,
                internalNumber = p.internalNumber,
                inspectionId = p.inspectionId
            )

            // A response with errors still yields success; only a thrown exception produces a
            // failure.
            if (!response.hasErrors()) {
                repository.completeInspection(
                    inspectionId = p.inspectionId,
                    userId = p.userId,
                )
            }
        }
}
