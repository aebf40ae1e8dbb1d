/*
 * Turns an autocomplete prediction into a PlaceSuggestion carrying its full text as the address
 * and its place ID.
 */
package placesuggestion

import android.text.style.StyleSpan
import app.domain.ListMapper
import app.places.PlaceSuggestion
import com.google.android.libraries.places.api.model.AutocompletePrediction

class AutocompletePredictionMapper(private val styleSpanFormatter: StyleSpan) :
    ListMapper<AutocompletePrediction, PlaceSuggestion>() {
    override fun map(data: AutocompletePrediction): PlaceSuggestion {
        // Full text is rendered with the injected span applied to matched parts, then flattened to
        // a plain String, which drops the styling.
        val text = data.getFullText(styleSpanFormatter).toString()
        return PlaceSuggestion(
            address = text,
            placeId = data.placeId
        )
    }
}
