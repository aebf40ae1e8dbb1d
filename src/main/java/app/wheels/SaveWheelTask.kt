/*
 * Executor task for removing extra wheels: process passes the RemoveExtraWheelsParams unchanged to
 * handleValidation on the injected WheelActionHandler and returns nothing.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.RemoveExtraWheelsParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class SaveWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<RemoveExtraWheelsParams>(threadExecutor) {
    override fun process(params: RemoveExtraWheelsParams) {
        repository.handleValidation(params)
    }
}
