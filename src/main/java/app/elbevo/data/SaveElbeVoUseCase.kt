/*
 * Forwards save parameters to the repository and hands the executor to the ExecutorTask base
 * class.
 */
package app.elbevo.data

import app.elbevo.ElbeVoRepository
import app.elbevo.ElbeVoSaveParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class SaveElbeVoUseCase(
    threadExecutor: Executor,
    private val repository: ElbeVoRepository
) : ExecutorTask<ElbeVoSaveParams>(threadExecutor) {

    override fun process(params: ElbeVoSaveParams) {
        repository.save(params)
    }
}
