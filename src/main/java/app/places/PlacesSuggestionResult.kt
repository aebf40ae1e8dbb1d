/*
 * Outcome of a suggestion lookup: either the suggestion list or the throwable.
 */
package app.places

sealed class PlacesSuggestionResult {
    data class Success(val suggestions: List<PlaceSuggestion>) : PlacesSuggestionResult()
    data class Error(val error: Throwable) : PlacesSuggestionResult()
}
