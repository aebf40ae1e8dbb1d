/*
 * Callbacks for highlight handling: four methods receive selection, damage, image-load and update
 * params, and loadHighlights maps get params to an RxJava ObservableMap.
 */
package highlight.model

import app.highlight.RemoveHighlightParams
import app.highlight.ReplaceHighlightParams
import app.highlight.SubmitHighlightsParams
import inspection.highlight.IAHighlightGetParams
import inspection.highlight.IAHighlightInputParams
import io.reactivex.internal.operators.observable.ObservableMap

interface HighlightActions {
    fun onHighlightSelected(highlight: SubmitHighlightsParams)
    fun onDamageSelected(highlight: RemoveHighlightParams)
    fun onImageLoaded(imagedata: IAHighlightInputParams)
    fun onHighlightUpdated(state: ReplaceHighlightParams)
    fun loadHighlights(params: IAHighlightGetParams): ObservableMap<*, *>
}
