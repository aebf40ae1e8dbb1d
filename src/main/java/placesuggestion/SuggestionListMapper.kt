/*
 * Wraps a list of place suggestions, including an empty one, in a Success result.
 */
package placesuggestion

import app.domain.ListMapper
import app.places.PlaceSuggestion
import app.places.PlacesSuggestionResult

class SuggestionListMapper :
    ListMapper<List<PlaceSuggestion>, PlacesSuggestionResult.Success>() {
    override fun map(data: List<PlaceSuggestion>): PlacesSuggestionResult.Success {
        return PlacesSuggestionResult.Success(data)
    }
}
