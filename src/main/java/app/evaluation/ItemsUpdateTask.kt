/*
 * Executor task that passes each parameter set to the tires and brakes host's onSelected, which
 * marks the completed item and emits a state.
 */
package app.evaluation

import app.domain.ExecutorTask
import app.dordetix.TiresAndBrakesHostHandler
import app.dordetix.TiresAndBrakesDordeTix
import java.util.concurrent.Executor

class ItemsUpdateTask(
    executor: Executor,
    private val repository: TiresAndBrakesHostHandler
) : ExecutorTask<TiresAndBrakesDordeTix>(executor) {

    override fun process(params: TiresAndBrakesDordeTix) = repository.onSelected(params)
}
