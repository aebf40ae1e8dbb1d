package inspection5

import io.reactivex.Observable

/**
 * Highlight loading and saving; results come as untyped Observable streams.
 */
interface HighlightRepository {
    fun loadHighlight(params: EditGetParams): Observable<*>

    fun saveHighlight(params: HighlightSaveParams): Observable<*>
}
