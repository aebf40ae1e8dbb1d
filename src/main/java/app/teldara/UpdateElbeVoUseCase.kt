/*
 * Task whose process passes its params to the router's navigate, which emits a new host state for
 * them.
 */
package app.teldara

import app.elbevo.state.ElbeVoHostRouter
import app.obmelin.ElbeVoDordeTix
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class UpdateElbeVoUseCase(
    executor: Executor,
    private val repository: ElbeVoHostRouter,
) : ExecutorTask<ElbeVoDordeTix>(executor) {
    override fun process(params: ElbeVoDordeTix) {
        repository.navigate(params)
    }
}
