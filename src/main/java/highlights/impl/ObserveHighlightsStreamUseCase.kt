package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveHighlightsStreamUseCase(
    private val repository: HighlightActions,
    executor: Executor
): ObservableUseCase<IAHighlightGetParams>(executor) {

    /**
     * Returns the repository stream unchanged, the same as ObserveHighlightsUseCase.
     */
    override fun buildObservable(params: IAHighlightGetParams): Observable<*> {
        return repository.loadHighlights(params)
    }

}
