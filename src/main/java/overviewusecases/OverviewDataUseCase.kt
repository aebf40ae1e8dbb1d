package overviewusecases

import app.evaluation2.EvaluationActionsFlow
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import overview.OverviewState
import overview2.OverviewSection

/**
 * The PI overview's data, each time the stored inspection changes: its sections (in the order the overview lists
 * them) and the price actions its status allows.
 */
class OverviewDataUseCase(private val repository: CarDataSource) :
    ParamSuspendProducer<EvaluationParams, Flow<OverviewState>>() {

    override suspend fun produce(param: EvaluationParams): Flow<OverviewState> =
        EvaluationActionsFlow(repository.observeStatus(param.inspectionId, param.userId).filterNotNull())
            .map { actions -> OverviewState(sections = OverviewSection.entries.toList(), actions = actions) }
}
