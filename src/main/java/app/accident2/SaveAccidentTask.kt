/*
 * An ExecutorTask built with the supplied executor whose process step calls
 * repository.saveAccident with the params, adding no logic of its own.
 */
package app.accident2

import accident.SaveAccidentsParams
import app.accident.model.AccidentRepository
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class SaveAccidentTask(
    executor: Executor,
    private val repository: AccidentRepository
) : ExecutorTask<SaveAccidentsParams>(executor) {

    override fun process(params: SaveAccidentsParams) {
        repository.saveAccident(params)
    }
}
