/*
 * Passes each OverviewItemNavParams straight to the overview data source's submit, returning
 * nothing; the executor is only handed to ExecutorTask.
 */
package app.evaluation.sync

import app.feature.overview.OverviewDataSource
import overview.navigation.OverviewItemNavParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class SaveParamsUseCase(
    executor: Executor,
    private val repository: OverviewDataSource
) : ExecutorTask<OverviewItemNavParams>(executor) {
    override fun process(params: OverviewItemNavParams) {
        repository.submit(params)
    }
}
