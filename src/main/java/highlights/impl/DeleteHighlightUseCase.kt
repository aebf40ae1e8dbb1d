/*
 * Runs repository.onDamageSelected on the executor. That call removes the stored highlight whose
 * hash matches params.highlightHash, then re-saves the entity through onHighlightSelected.
 */
package highlights.impl

import app.domain.ExecutorTask
import app.highlight.RemoveHighlightParams
import highlight.model.HighlightActions
import java.util.concurrent.Executor

class DeleteHighlightUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ExecutorTask<RemoveHighlightParams>(threadExecutor) {
    override fun process(params: RemoveHighlightParams) {
        repository.onDamageSelected(params)
    }
}
