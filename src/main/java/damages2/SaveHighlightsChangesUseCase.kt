/*
 * Builds the highlight save stream from HighlightRepository.saveHighlight, typed to emit
 * DamageNone.
 */
package damages2

import app.domain.ObservableUseCase
import inspection5.HighlightRepository
import inspection5.DamageNone
import inspection5.HighlightSaveParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class SaveHighlightsChangesUseCase(threadExecutor: Executor,
                         private val repository: HighlightRepository) : ObservableUseCase<HighlightSaveParams, DamageNone>(threadExecutor) {

    override fun buildObservable(params: HighlightSaveParams): Observable<DamageNone> {
        // This cast is unchecked. With HighlightsRepositoryImpl, each subscription runs the save
        // callable once and then emits DamageNone.
        @Suppress("UNCHECKED_CAST")
        return repository.saveHighlight(params) as Observable<DamageNone>
    }
}
