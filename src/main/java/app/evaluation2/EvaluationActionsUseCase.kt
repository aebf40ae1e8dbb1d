/*
 * Observes the status of an inspection for the given inspection and user, drops null values, and
 * maps each remaining inspection to its sorted price action list through EvaluationActionsFlow.
 */
package app.evaluation2

import app.report.action.PriceAction
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class EvaluationActionsUseCase(private val repository: CarDataSource) :
    ParamSuspendProducer<EvaluationParams, Flow<List<PriceAction>>>() {

    override suspend fun produce(param: EvaluationParams): Flow<List<PriceAction>> {
        return repository.observeStatus(param.inspectionId, param.userId)
            .filterNotNull()
            .let { EvaluationActionsFlow(it) }
    }
}
