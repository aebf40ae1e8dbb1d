/*
 * Adapts EvaluationManager to ExecutorTask, built with threadExecutor; process forwards each
 * ArchiveAction to manager.handle unchanged.
 */
package app.counter.data

import app.domain.ExecutorTask
import ff.ArchiveAction
import java.util.concurrent.Executor

class EvaluationTask(
    threadExecutor: Executor,
    private val manager: EvaluationManager
) : ExecutorTask<ArchiveAction>(threadExecutor) {

    override fun process(params: ArchiveAction) {
        manager.handle(params)
    }
}
