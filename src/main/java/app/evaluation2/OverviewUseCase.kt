/*
 * Loads the reject reasons for an inspection and user through the repository's getImages call,
 * wrapped by runCatchingSuspend so the outcome comes back as a Result.
 */
package app.evaluation2

import app.galvalio.RejectReason
import app.ui.compose.runCatchingSuspend
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource

class OverviewUseCase(private val overviewRepository: CarDataSource) :
    ParamSuspendProducer<EvaluationParams, Result<List<RejectReason>>>() {

    override suspend fun produce(param: EvaluationParams): Result<List<RejectReason>> {
        return loadOverview(param)
    }

    private suspend fun loadOverview(param: EvaluationParams) = runCatchingSuspend {
        overviewRepository.getImages(param.inspectionId, param.userId)
    }
}
