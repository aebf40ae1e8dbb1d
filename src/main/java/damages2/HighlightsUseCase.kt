package damages2

import app.domain.ObservableUseCase
import inspection5.EditGetParams
import inspection5.HighlightRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

class HighlightsUseCase(threadExecutor: Executor,
                        private val repository: HighlightRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): Observable<*> {
        // Any params other than EditGetParams make the cast throw ClassCastException here.
        params as EditGetParams
        return repository.loadHighlight(params)
    }
}
