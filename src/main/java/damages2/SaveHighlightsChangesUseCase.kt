package damages2

import app.domain.ObservableUseCase
import inspection5.HighlightRepository
import inspection5.HighlightSaveParams
import java.util.concurrent.Executor
import io.reactivex.Observable

class SaveHighlightsChangesUseCase(threadExecutor: Executor,
                         private val repository: HighlightRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): Observable<*> {
        // The cast throws when the params are not HighlightSaveParams, so callers must pass
        // exactly that type.
        params as HighlightSaveParams
        return repository.saveHighlight(params)
    }
}
