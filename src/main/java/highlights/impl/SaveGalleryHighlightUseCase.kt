/*
 * Runs repository.onImageLoaded on the executor. That call builds a highlight from the selected
 * area, part and gallery paths, and stores it only when all three are present.
 */
package highlights.impl

import app.domain.ExecutorTask
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightInputParams
import java.util.concurrent.Executor

/**
 * Use case to save HighlightItem from gallery
 */
class SaveGalleryHighlightUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ExecutorTask<IAHighlightInputParams>(threadExecutor) {
    override fun process(params: IAHighlightInputParams) {
        repository.onImageLoaded(params)
    }
}
