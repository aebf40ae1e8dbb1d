/*
 * Forwards the VIN, plate and internal number to the card repository's save call and returns that
 * call's Result as is.
 */
package app.cardetails.data

import app.cardid.CardIdRepository
import app.usecase.ParamSuspendProducer

class VinSubmitUseCase(
    private val repository: CardIdRepository
) : ParamSuspendProducer<CarIdParams, Result<Unit>>() {

    override suspend fun produce(params: CarIdParams): Result<Unit> = repository.saveCardId(
        userId = params.userId,
        inspectionId = params.inspectionId,
        vin = params.vin,
        licensePlate = params.licensePlate,
        internalNumber = params.internalNumber
    )
}
