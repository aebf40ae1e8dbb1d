package placesuggestion

import places.GetPlacesSuggestionDataState
import app.places.PlaceDetailsSource
import app.places.PlacesSuggestionParams
import places.PlacesSuggestionProvider
import operators.ErrorHandlingSingle

class PlacesSuggestionRepository(
    private val placesSuggestionManager: PlaceDetailsSource,
    private val dataStateMapper: SuggestionListMapper,
) : PlacesSuggestionProvider {
    override fun getSuggestions(params: PlacesSuggestionParams): ErrorHandlingSingle<GetPlacesSuggestionDataState> {
        // Errors become an Error state instead of failing the stream, so subscribers see both
        // outcomes as values.
        return placesSuggestionManager.getPlaceCoordinates(params.query)
            .map(dataStateMapper::map)
            .onErrorReturn(ErrorMapper)
    }

}
