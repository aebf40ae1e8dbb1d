/*
 * Hands CarIdParams straight to the repository's submitVin and returns its Result unchanged;
 * nothing here catches exceptions or adds checks.
 */
package app.cardetails

import app.repository.Gateway
import app.usecase.ParamSuspendProducer

class VinParamsUseCase(
    private val repository: Gateway
) : ParamSuspendProducer<CarIdParams, Result<Unit>>() {

    override suspend fun produce(p: CarIdParams): Result<Unit> =
        repository.submitVin(
            inspectionId = p.inspectionId,
            userId = p.userId,
            vin = p.vin,
            licensePlate = p.licensePlate,
            internalNumber = p.internalNumber
        )
}
