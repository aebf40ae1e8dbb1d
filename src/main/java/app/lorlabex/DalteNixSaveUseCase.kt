/*
 * Sends each DalteNixEvent passed to process onto the EventBus, through an ExecutorTask built with
 * the given executor.
 */
package app.lorlabex

import app.domain.ExecutorTask
import vin.inspection.EventBus
import vin.inspection.DalteNixEvent
import java.util.concurrent.Executor

class DalteNixSaveUseCase(
    threadExecutor: Executor,
    private val repository: EventBus,
) : ExecutorTask<DalteNixEvent>(threadExecutor) {

    override fun process(params: DalteNixEvent) {
        repository.send(params)
    }
}
