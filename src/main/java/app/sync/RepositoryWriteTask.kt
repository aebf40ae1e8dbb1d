/*
 * Handles each RepositoryActionParams, an alias of ClearSyncMessageParams, by passing it to the
 * command handler's applyAction; the executor is only handed to ExecutorTask.
 */
package app.sync

import app.domain.ExecutorTask
import app.inspection.state.InspectionCommandHandler
import app.params.ClearSyncMessageParams as RepositoryActionParams
import java.util.concurrent.Executor

internal class RepositoryWriteTask(executor: Executor, private val repository: InspectionCommandHandler) :
    ExecutorTask<RepositoryActionParams>(executor) {
    override fun process(params: RepositoryActionParams) {
        this.repository.applyAction(params)
    }
}
