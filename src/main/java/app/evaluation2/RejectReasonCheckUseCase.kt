package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource

/**
 * Checks that the repository holds reject reasons.
 * Fails when no reject reasons are available.
 */
class RejectReasonCheckUseCase(
    private val repository: CarDataSource,
) : ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    public override suspend fun produce(params: EvaluationParams): Result<Unit> = runCatchingSuspend {
        // Reject reasons are read through getImages for this inspection and user; only emptiness
        // matters, not content.
        val reasons = repository.getImages(params.inspectionId, params.userId)
        // Empty list becomes a failed Result via runCatchingSuspend, not a thrown exception.
        if (reasons.isEmpty()) error("No reject reasons")
    }
}
