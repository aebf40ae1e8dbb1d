/*
 * Supplies the highlight stream as an ObservableUseCase: buildObservable returns
 * repository.loadHighlights cast to Observable<HighlightDataState>. HighlightsRepositoryImpl maps
 * every store change to a HighlightDataState, so its emissions match that cast.
 */
package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import highlight.model.HighlightDataState
import inspection.highlight.IAHighlightGetParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveHighlightsStreamUseCase(
    private val repository: HighlightActions,
    executor: Executor
): ObservableUseCase<IAHighlightGetParams, HighlightDataState>(executor) {

    override fun buildObservable(params: IAHighlightGetParams): Observable<HighlightDataState> {
        @Suppress("UNCHECKED_CAST")
        return repository.loadHighlights(params) as Observable<HighlightDataState>
    }

}
