/*
 * Builds the Rx streams for loading and saving highlights on top of a HighlightActions data
 * source.
 */
package damages2

import highlight.model.HighlightActions
import inspection.highlight.IAHighlightGetParams
import highlight.model.HighlightDataState
import inspection5.DamageNone
import inspection5.EditDataState
import inspection5.EditGetParams
import inspection5.HighlightRepository
import inspection5.HighlightSaveParams
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFromCallable

/**
 * dataSource is internal so SaveHighlightsChangesCallable can reach it through this repository.
 */
class HighlightsRepositoryImpl(internal val dataSource: HighlightActions,
                            private val mapper: HighlightsMapper) : HighlightRepository {

    /**
     * Loads highlights for the inspection and user and casts the untyped result to a
     * HighlightDataState stream. It then maps each state through HighlightsMapFunction to the
     * requested highlight's edit state.
     */
    override fun loadHighlight(params: EditGetParams): Observable<*> {
        @Suppress("UNCHECKED_CAST")
        return ObservableMap<HighlightDataState, EditDataState>(dataSource.loadHighlights(IAHighlightGetParams(params.inspectionId, params.userId)) as Observable<HighlightDataState>,
            HighlightsMapFunction(this, params))
    }

    /**
     * Saving is deferred until subscription, and its Unit result is replaced by
     * DamageNone.
     */
    override fun saveHighlight(params: HighlightSaveParams): Observable<*> {
        return ObservableMap<Unit, DamageNone>(ObservableFromCallable(SaveHighlightsChangesCallable(this, params)),
            ApplyHighlightsChangesFunction)
    }
}
