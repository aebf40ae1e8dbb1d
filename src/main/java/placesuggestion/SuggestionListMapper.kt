package placesuggestion

import app.domain.ListMapper
import app.places.PlaceSuggestion
import places.GetPlacesSuggestionDataState

class SuggestionListMapper :
    ListMapper<List<PlaceSuggestion>, GetPlacesSuggestionDataState.Success>() {
    override fun map(data: List<PlaceSuggestion>): GetPlacesSuggestionDataState.Success {
        // Wraps the list unchanged; an empty list is still Success.
        return GetPlacesSuggestionDataState.Success(data)
    }
}
