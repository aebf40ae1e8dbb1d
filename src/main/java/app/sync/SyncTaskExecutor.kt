/*
 * Task whose process restarts sync by passing RestartSyncParams to the handler's applyStatus; the
 * Executor goes to the ExecutorTask base class.
 */
package app.sync

import app.domain.ExecutorTask
import app.inspection.state.InspectionCommandHandler
import app.params.RestartSyncParams
import java.util.concurrent.Executor

class SyncTaskExecutor(
    executor: Executor,
    private val syncRepository: InspectionCommandHandler
) : ExecutorTask<RestartSyncParams>(executor) {

    override fun process(params: RestartSyncParams) {
        syncRepository.applyStatus(params)
    }
}
