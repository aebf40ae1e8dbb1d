package inspection5

import xf0.RxObservable

/**
 * Highlight loading and saving; results come as untyped RxObservable streams.
 */
interface HighlightRepository {
    fun loadHighlight(params: EditGetParams): RxObservable<*>

    fun saveHighlight(params: HighlightSaveParams): RxObservable<*>
}
