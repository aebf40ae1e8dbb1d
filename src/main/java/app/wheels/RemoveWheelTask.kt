/*
 * Executor task that forwards SaveWheelsParams unchanged to handlePurchase on the injected
 * WheelActionHandler; it keeps no state beyond that handler reference.
 */
package app.wheels

import app.domain.ExecutorTask
import app.wheel2.SaveWheelsParams
import app.wheel2.WheelActionHandler
import java.util.concurrent.Executor

class RemoveWheelTask(
    threadExecutor: Executor,
    private val repository: WheelActionHandler
) : ExecutorTask<SaveWheelsParams>(threadExecutor) {

    override fun process(params: SaveWheelsParams) {
        repository.handlePurchase(params)
    }
}
