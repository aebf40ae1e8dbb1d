/*
 * Restarts expiry for an inspection: it cancels the pending expiry, pauses through
 * Delays.delay(3_000), then schedules a new one, and returns any failure as a Result.
 */
package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timing.Delays

class RetryEvaluationUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope
) : ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(params: EvaluationParams): Result<Unit> {
        return runCatchingSuspend {
            // The job belongs to applicationScope, so all three steps finish even if the caller is
            // cancelled; an exception from any of them is rethrown by await.
            applicationScope.async<Unit> {
                repository.cancelExpiry(params.inspectionId)
                Delays.delay(3_000)
                repository.scheduleExpiry(params.inspectionId, params.userId)
            }.await()
        }
    }
}
