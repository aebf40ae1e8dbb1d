package app.places

import xf0.e0_2

/**
 * Source of place suggestions for a typed query.
 */
interface PlacesSuggestionSource {
    fun getSuggestions(params: GetPlacesSuggestionParams): e0_2
}
