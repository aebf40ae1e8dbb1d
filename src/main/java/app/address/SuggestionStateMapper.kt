package app.address

import of0.g_2
import app.places.PlacesSuggestionResult

/**
 * Adapts SuggestionStateLambda to the g_2 mapper interface so it can be passed to b0_2.
 */
class SuggestionStateMapper(
    private val function: SuggestionStateLambda
) : g_2<PlacesSuggestionResult, LocationState.PlacesSuggestionSuccess> {
    override fun apply(input: PlacesSuggestionResult): LocationState.PlacesSuggestionSuccess {
        return function(input)
    }
}
