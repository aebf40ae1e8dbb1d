package damages2

import app.domain.ObservableUseCase
import inspection5.EditGetParams
import inspection5.HighlightRepository
import java.util.concurrent.Executor
import lf0.l_2

class HighlightsUseCase(threadExecutor: Executor,
                        private val repository: HighlightRepository) : ObservableUseCase(threadExecutor) {

    override fun buildObservable(params: Any): l_2<*> {
        // Any params other than EditGetParams make the cast throw ClassCastException here.
        params as EditGetParams
        return repository.loadHighlight(params)
    }
}
