package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveHighlightsUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ObservableUseCase<IAHighlightGetParams>(threadExecutor) {
    /**
     * Returns the repository stream unchanged, so each call builds a new observable over the
     * session store.
     */
    override fun buildObservable(params: IAHighlightGetParams): Observable<*> =
        repository.loadHighlights(params)
}
