package app.address

import io.reactivex.functions.Function
import app.places.PlacesSuggestionResult

/**
 * Adapts SuggestionStateLambda to the Function mapper interface so it can be passed to b0_2.
 */
class SuggestionStateMapper(
    private val function: SuggestionStateLambda
) : Function<PlacesSuggestionResult, LocationState.PLACES_SUGGESTION_SUCCESS> {
    override fun apply(input: PlacesSuggestionResult): LocationState.PLACES_SUGGESTION_SUCCESS {
        return function(input)
    }
}
