package damages2

import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import inspection5.EditGetParams
import inspection5.HighlightRepository
import inspection5.HighlightSaveParams
import lf0.l_2
import xf0.b0_2
import xf0.t_2

class HighlightsRepositoryImpl(internal val dataSource: HighlightActions,
                            private val mapper: HighlightsMapper) : HighlightRepository {

    /**
     * All highlights for the inspection and user are loaded, then narrowed to the edited one.
     */
    override fun loadHighlight(params: EditGetParams): l_2<*> {
        return b0_2(dataSource.loadHighlights(IAHighlightGetParams(params.inspectionId, params.userId)),
            HighlightsMapFunction(this, params))
    }

    /**
     * Saving is deferred until subscription, and its Unit result is replaced by
     * ApplyChangesDataState.
     */
    override fun saveHighlight(params: HighlightSaveParams): l_2<*> {
        return b0_2(t_2(SaveHighlightsChangesCallable(this, params)),
            ApplyHighlightsChangesFunction)
    }
}
