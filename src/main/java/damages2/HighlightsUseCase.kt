/*
 * Builds the highlight edit-state stream from HighlightRepository.loadHighlight.
 */
package damages2

import app.domain.ObservableUseCase
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.HighlightRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

class HighlightsUseCase(threadExecutor: Executor,
                        private val repository: HighlightRepository) : ObservableUseCase<EditGetParams, EditDataState>(threadExecutor) {

    override fun buildObservable(params: EditGetParams): Observable<EditDataState> {
        // This is an unchecked cast under erasure: a stream of another element type passes here
        // and fails only where its items are used.
        @Suppress("UNCHECKED_CAST")
        return repository.loadHighlight(params) as Observable<EditDataState>
    }
}
