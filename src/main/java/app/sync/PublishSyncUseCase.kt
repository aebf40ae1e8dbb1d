/*
 * Writes to the event source that ObservePublishUseCase reads. process forwards HostNavParams to
 * sendCommand, the executor goes to the ExecutorTask base, and nothing is returned.
 */
package app.sync

import app.domain.ExecutorTask
import app.inspection.state.InspectionEventSource
import app.params.HostNavParams
import java.util.concurrent.Executor

class PublishSyncUseCase(
    executor: Executor,
    private val repository: InspectionEventSource
) : ExecutorTask<HostNavParams>(executor) {

    override fun process(params: HostNavParams) {
        repository.sendCommand(params)
    }
}
