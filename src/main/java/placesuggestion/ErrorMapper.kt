/*
 * Converts any Throwable into a PlacesSuggestionResult.Error wrapping it.
 */
package placesuggestion

import app.places.PlacesSuggestionResult

object ErrorMapper : (Throwable) -> PlacesSuggestionResult.Error {
    override fun invoke(error: Throwable): PlacesSuggestionResult.Error {
        return PlacesSuggestionResult.Error(error = error)
    }
}
