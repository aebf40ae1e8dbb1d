/*
 * Deletes all scheduled actions for an inspection, pauses, then schedules an expiry for that
 * inspection and user. It runs in an applicationScope job that the caller awaits.
 */
package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timing.Delays.delay

class SubmitOfferUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope,
) : app.usecase.ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(param: EvaluationParams): Result<Unit> =
        runCatchingSuspend {
            applicationScope.async {
                // The deletion is keyed by inspectionId alone, so it clears entries for every user
                // of that inspection.
                repository.deleteAll(param.inspectionId)
                delay(3000)
                repository.scheduleExpiry(
                    inspectionId = param.inspectionId,
                    userId = param.userId,
                )
            }.await()
        }
}
