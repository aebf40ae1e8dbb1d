package overviewusecases

import app.evaluation2.EvaluationActionsFlow
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import inspection.items.CarDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.status.CaseStatus
import overview.OverviewState

/**
 * The PI overview's data, each time the stored inspection changes: the price actions its status allows, and its
 * status.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class OverviewDataUseCase(private val repository: CarDataSource) :
    ParamSuspendProducer<EvaluationParams, Flow<OverviewState>>() {

    override suspend fun produce(param: EvaluationParams): Flow<OverviewState> =
        repository.observeStatus(param.inspectionId, param.userId).filterNotNull().flatMapLatest { inspection ->
            EvaluationActionsFlow(flowOf(inspection)).map { actions ->
                OverviewState(
                    actions = actions,
                    // A status that is none of the case statuses is UNKNOWN__, which has no screen.
                    status = CaseStatus.entries.firstOrNull { it.name == inspection.inspectionStatus } ?: CaseStatus.UNKNOWN__,
                )
            }
        }
}
