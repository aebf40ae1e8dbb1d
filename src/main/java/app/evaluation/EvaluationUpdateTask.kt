/*
 * Executor task that hands each parameter set to the host's dispatch, which updates the selection
 * and emits a new evaluation state.
 */
package app.evaluation

import app.domain.ExecutorTask
import app.dordetix.VelraVioDordeTix
import app.qualityinspection.host.VelraVioInspectionHost
import java.util.concurrent.Executor

class EvaluationUpdateTask(
    executor: Executor,
    private val repository: VelraVioInspectionHost
) : ExecutorTask<VelraVioDordeTix>(executor) {

    override fun process(params: VelraVioDordeTix) = repository.dispatch(params)
}
