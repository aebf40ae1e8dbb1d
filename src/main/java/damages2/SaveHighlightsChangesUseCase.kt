package damages2

import app.domain.ObservableUseCase
import inspection5.HighlightRepository
import inspection5.HighlightSaveParams
import java.util.concurrent.Executor
import lf0.l_2

class SaveHighlightsChangesUseCase(threadExecutor: Executor,
                         private val repository: HighlightRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): l_2<*> {
        // The cast throws when the params are not HighlightSaveParams, so callers must pass
        // exactly that type.
        params as HighlightSaveParams
        return repository.saveHighlight(params)
    }
}
