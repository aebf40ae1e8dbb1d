package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import lf0.l_2
import java.util.concurrent.Executor

class ObserveHighlightsUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ObservableUseCase<IAHighlightGetParams>(threadExecutor) {
    /**
     * Returns the repository stream unchanged, so each call builds a new observable over the
     * session store.
     */
    override fun buildObservable(params: IAHighlightGetParams): l_2<*> =
        repository.loadHighlights(params)
}
