/*
 * Exposes place suggestions as an Observable of results. Each suggestion list becomes a Success,
 * and any upstream error becomes an Error value.
 */
package placesuggestion

import app.places.PlacesSuggestionResult
import app.places.PlaceDetailsSource
import app.places.PlacesSuggestionParams
import app.places.PlacesSuggestionSource as PlacesSuggestionProvider
import io.reactivex.Observable

class PlacesSuggestionRepository(
    private val placesSuggestionManager: PlaceDetailsSource,
    private val dataStateMapper: SuggestionListMapper,
) : PlacesSuggestionProvider {
    override fun getSuggestions(params: PlacesSuggestionParams): Observable<PlacesSuggestionResult> {
        // The explicit type argument widens the stream to PlacesSuggestionResult so onErrorReturn
        // may emit the Error subtype.
        return placesSuggestionManager.getPlaceCoordinates(params.query)
            .map<PlacesSuggestionResult>(dataStateMapper::map)
            .onErrorReturn(ErrorMapper)
    }

}
