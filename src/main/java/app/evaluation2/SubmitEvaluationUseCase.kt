package app.evaluation2

import app.ui.compose.runCatchingSuspend
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timing.Delays

class SubmitEvaluationUseCase(
    private val repository: ScheduledActionStore,
    private val applicationScope: CoroutineScope
) : ParamSuspendProducer<SubmitEvaluationUseCase.Params, Result<Unit>>() {

    override suspend fun produce(params: Params): Result<Unit> {
        // A failure inside the started job is rethrown by await, so it appears in this
        // Result.
        return runCatchingSuspend {
            // Running in the application scope lets the update and expiry scheduling finish even
            // if the caller is cancelled; await waits for it.
            applicationScope.async<Unit> {
                repository.updateStatus(
                    inspectionId = params.evaluationParams.inspectionId,
                    reasonCode = params.reasonId,
                    comment = params.comment
                )
                // The expiry is scheduled three seconds after the status update, never before it.
                Delays.delay(3_000)
                repository.scheduleExpiry(
                    inspectionId = params.evaluationParams.inspectionId,
                    userId = params.evaluationParams.userId
                )
            }.await()
        }
    }

    data class Params(
        val evaluationParams: EvaluationParams,
        val comment: String?,
        val reasonId: Int
    )
}
