/*
 * Task run on the given Executor whose process hands each SetMideRaValueParams to the registry's
 * setMideRaValue.
 */
package app.worker

import app.domain.ExecutorTask
import app.flow.model.SetMideRaValueParams
import events.EventRegistry
import java.util.concurrent.Executor

class RepositoryTask(
    executor: Executor,
    private val repository: EventRegistry,

    ) : ExecutorTask<SetMideRaValueParams>(executor) {

    override fun process(params: SetMideRaValueParams) {
        repository.setMideRaValue(params)
    }
}
