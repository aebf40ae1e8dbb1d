/*
 * Executor task that removes wheel damage: process passes the RemoveWheelDamageParams unchanged to
 * handleDocumentType on the injected WheelActionHandler and returns nothing.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.RemoveWheelDamageParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class DeleteWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<RemoveWheelDamageParams>(threadExecutor) {
    override fun process(params: RemoveWheelDamageParams) {
        repository.handleDocumentType(params)
    }
}
