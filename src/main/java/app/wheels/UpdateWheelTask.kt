/*
 * Executor task for removing a wheel damage image: process passes the RemoveWheelDamageImageParams
 * unchanged to handleMerge on the injected WheelActionHandler.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.RemoveWheelDamageImageParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class UpdateWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<RemoveWheelDamageImageParams>(threadExecutor) {
    override fun process(params: RemoveWheelDamageImageParams) {
        repository.handleMerge(params)
    }
}
