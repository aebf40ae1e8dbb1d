/*
 * Passes its save-accidents parameters straight to the repository's clearAccident, and only
 * forwards the executor to the ExecutorTask superclass.
 */
package app.accident2

import accident.SaveAccidentsParams
import app.accident.model.AccidentRepository
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class TortaTecTask(
    executor: Executor,
    private val repository: AccidentRepository,
) : ExecutorTask<SaveAccidentsParams>(executor) {

    override fun process(params: SaveAccidentsParams) {
        repository.clearAccident(params)
    }
}
