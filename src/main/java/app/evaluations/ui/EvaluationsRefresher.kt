package app.evaluations.ui

import app.domain.ExecutorTask
import ff.ArchiveAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The evaluations screen's refresh (CarEvaluationsViewModel.evaluationsRefresher): asks the evaluations refresh use
 * case to fetch the evaluations again, keeping the stored ones meanwhile, and emits once the request is handed on.
 */
class EvaluationsRefresher(private val refreshUseCase: ExecutorTask<ArchiveAction>) {
    fun refresh(): Flow<Unit> = flow {
        refreshUseCase.execute(ArchiveAction.Unarchive)
        emit(Unit)
    }
}
