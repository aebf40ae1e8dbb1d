/*
 * Builds the same stream as ObserveHighlightsStreamUseCase by returning repository.loadHighlights
 * as Observable<HighlightDataState>. The cast is unchecked, so elements carry that type only when
 * the repository emits HighlightDataState, as HighlightsRepositoryImpl does.
 */
package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import highlight.model.HighlightDataState
import inspection.highlight.IAHighlightGetParams
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveHighlightsUseCase(
    private val repository: HighlightActions,
    threadExecutor: Executor
) : ObservableUseCase<IAHighlightGetParams, HighlightDataState>(threadExecutor) {
    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: IAHighlightGetParams): Observable<HighlightDataState> =
        repository.loadHighlights(params) as Observable<HighlightDataState>
}
