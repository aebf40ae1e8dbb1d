/*
 * Executor task that passes each save request unchanged to the save callback, which
 * ServiceEntityStore implements.
 */
package app.service

import app.domain.ExecutorTask
import inspection3.SaveServiceCallback
import inspection3.SaveServiceParams
import java.util.concurrent.Executor

internal class ServiceSaveTask(executor: Executor, val repository: SaveServiceCallback) :
    ExecutorTask<SaveServiceParams>(executor) {
    override fun process(params: SaveServiceParams) {
        repository.save(params)
    }
}
