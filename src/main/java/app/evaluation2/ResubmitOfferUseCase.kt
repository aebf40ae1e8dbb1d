/*
 * Marks an inspection's scheduled action as expired for a user, waits, then schedules a new
 * expiry. The two store calls run in order inside one coroutine in applicationScope, and the
 * caller suspends on await until both finish.
 */
package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timing.Delays.delay

class ResubmitOfferUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope,
) : app.usecase.ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(param: EvaluationParams): Result<Unit> =
        runCatchingSuspend {
            // Because the job belongs to applicationScope rather than the caller, cancelling the
            // caller stops only its await, and the store work runs on.
            applicationScope.async {
                repository.markExpired(
                    inspectionId = param.inspectionId,
                    userId = param.userId,
                )
                // The pause separates the expiry mark from the new schedule.
                delay(3000)
                repository.scheduleExpiry(
                    inspectionId = param.inspectionId,
                    userId = param.userId,
                )
            }.await()
        }
}
