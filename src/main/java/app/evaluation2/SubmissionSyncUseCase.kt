package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Schedules expiry for the inspection and user, wrapping any failure into a failed Result instead
 * of throwing.
 */
class SubmissionSyncUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope,
) : ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(params: EvaluationParams) = runCatchingSuspend {
        // Runs in the application scope so the work is not cancelled with the caller, but is still awaited.
        applicationScope.async<Unit> {
            // Launched in applicationScope so the write survives caller cancellation; await still
            // makes the caller wait for it.
            repository.scheduleExpiry(params.inspectionId, params.userId)
        }.await()
    }
}
