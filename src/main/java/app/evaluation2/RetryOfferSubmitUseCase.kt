/*
 * Asks the store to reschedule the notification for an inspection and user, then pauses before
 * completing. The work runs as an async job in applicationScope, and the caller awaits it, so the
 * returned Result comes only after the pause ends.
 */
package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timing.Delays.delay

class RetryOfferSubmitUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope,
) : app.usecase.ParamSuspendProducer<EvaluationParams, Result<Unit>>() {
    override suspend fun produce(param: EvaluationParams): Result<Unit> =
        runCatchingSuspend {
            applicationScope.async {
                repository.rescheduleNotification(
                    inspectionId = param.inspectionId,
                    userId = param.userId,
                )
                delay(3000)
            }.await()
        }
}
