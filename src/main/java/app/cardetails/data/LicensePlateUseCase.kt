/*
 * Looks up the branch for an inspection, updates the card's plate and, when a card id comes back,
 * syncs the plate and refetches the card id, with any thrown error caught into a Result.
 */
package app.cardetails.data

import app.cardid.CardIdRepository
import app.usecase.ParamSuspendProducer

class LicensePlateUseCase(
    private val repository: CardIdRepository
) : ParamSuspendProducer<LicensePlateFlowParams, Result<String?>>() {
    override suspend fun produce(params: LicensePlateFlowParams): Result<String?> = runCatching {
        val branchId = repository.countCards(params.inspectionId) ?: error("Branch not found")
        val cardId = repository.updateCard(branchId, params.licensePlate)
        // A null card id skips the sync and yields success(null); a failed sync makes the whole
        // result a failure even though the card was already updated.
        if (cardId != null) {
            submitLicensePlate(params, branchId)
        }
        cardId
    }

    suspend fun submitLicensePlate(
        params: LicensePlateFlowParams,
        branchId: Int
    ) {
        val response = repository.syncCard(
            inspectionId = params.inspectionId,
            optionId = branchId,
            licensePlate = params.licensePlate,
            internalNumber = params.internalNumber
        )
        if (!response.hasErrors()) {
            repository.fetchCardId(inspectionId = params.inspectionId, userId = params.userId)
        } else error("SubmitLicensePlate failed")
    }

}
