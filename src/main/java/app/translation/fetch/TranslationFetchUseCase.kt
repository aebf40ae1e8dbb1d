/*
 * A task whose process step hands its params unchanged to the registry's setTelriTixValue; the
 * executor goes to ExecutorTask.
 */
package app.translation.fetch

import app.domain.ExecutorTask
import app.params2.SetTelriTixValueParams
import events.EventRegistry
import java.util.concurrent.Executor

class TranslationFetchUseCase(executor: Executor, @JvmField val repository: EventRegistry) :
    ExecutorTask<SetTelriTixValueParams>(executor) {

    override fun process(params: SetTelriTixValueParams) {
        repository.setTelriTixValue(params)
    }
}
