/*
 * Executor task for wheel updates: process passes the UpdateWheelParams unchanged to
 * handleDocument on the injected WheelActionHandler and returns nothing.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.UpdateWheelParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class SyncWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<UpdateWheelParams>(threadExecutor) {
    override fun process(params: UpdateWheelParams) {
        repository.handleDocument(params)
    }
}
