/*
 * Executor task for DOT updates: process passes the UpdateWheelDOTParams unchanged to handleBatch
 * on the injected WheelActionHandler and returns nothing.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.UpdateWheelDOTParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class ResetWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<UpdateWheelDOTParams>(threadExecutor) {
    override fun process(params: UpdateWheelDOTParams) {
        repository.handleBatch(params)
    }
}
