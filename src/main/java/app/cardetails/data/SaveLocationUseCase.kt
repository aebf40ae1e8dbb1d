/*
 * Registers a card for the inspection from the flow params, and falls back to fetching its card id
 * when registration is unsuccessful.
 */
package app.cardetails.data

import app.cardid.CardIdRepository
import app.usecase.ParamSuspendProducer

class SaveLocationUseCase(
    private val repository: CardIdRepository
) : ParamSuspendProducer<VinFlowParams, Result<Unit>>() {

    /**
     * runCatching wraps both repository calls, so the Result fails only when one of them throws,
     * not when registration simply reports failure.
     */
    override suspend fun produce(params: VinFlowParams): Result<Unit> = runCatching {

        val registerCardIdResponse = repository.registerCard(
            vin = params.vin,
            registrationNumber = params.licensePlate,
            internalNumber = params.internalNumber,
            id = params.inspectionId
        )

        // Registration failed, so fall back to fetching the card id
        if (!registerCardIdResponse.isSuccessful) {
            repository.fetchCardId(id = params.inspectionId, userId = params.userId)
        }

    }

}
