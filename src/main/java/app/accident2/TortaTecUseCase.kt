package app.accident2

import app.accident.model.AccidentRepository
import app.usecase.ParamSuspendProducer

class TortaTecUseCase(
    private val repository: AccidentRepository
) : ParamSuspendProducer<RemoveImageParams, Result<Unit>>() {

    override suspend fun produce(params: RemoveImageParams): Result<Unit> {
        // Fields are passed through unchanged, in this order: inspectionId, updatePosition, userId;
        // the local names do not match what they carry.
        val damageCost = params.inspectionId
        val destinationPrice = params.updatePosition
        val relatedAuctionId = params.userId
        repository.updateRepairCost(
            damageCost,
            destinationPrice,
            relatedAuctionId
        )
        // Success is returned unconditionally; a throwing repository call propagates instead of
        // becoming a failure Result.
        return Result.success(Unit)
    }
}
