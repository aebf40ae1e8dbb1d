/*
 * Runs wheel submission as an executor task: the executor goes to the ExecutorTask base, and
 * process hands the SubmitWheelsParams unchanged to handleStorage on the injected
 * WheelActionHandler.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.SubmitWheelsParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class ArchiveWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<SubmitWheelsParams>(threadExecutor) {
    override fun process(params: SubmitWheelsParams) {
        repository.handleStorage(params)
    }
}
