/*
 * Runs repository.onHighlightSelected on the executor. That call clears the highlight-skipped
 * metadata flag when params.skipped is set, and re-saves the stored highlight entity.
 */
package highlights.impl

import app.domain.ExecutorTask
import app.highlight.SubmitHighlightsParams
import highlight.model.HighlightActions
import java.util.concurrent.Executor

class DeleteHighlightGroupUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ExecutorTask<SubmitHighlightsParams>(threadExecutor) {
    override fun process(params: SubmitHighlightsParams) {
        repository.onHighlightSelected(params)
    }
}
