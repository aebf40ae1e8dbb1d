package highlights.impl

import app.domain.ObservableUseCase
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import lf0.l_2
import java.util.concurrent.Executor

class ObserveHighlightsStreamUseCase(
    private val repository: HighlightActions,
    executor: Executor
): ObservableUseCase<IAHighlightGetParams>(executor) {

    /**
     * Returns the repository stream unchanged, the same as ObserveHighlightsUseCase.
     */
    override fun buildObservable(params: IAHighlightGetParams): l_2<*> {
        return repository.loadHighlights(params)
    }

}
