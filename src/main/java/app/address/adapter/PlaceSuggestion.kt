/*
 * Row types for address autocomplete: a current-location entry or a titled place.
 */
package app.address.adapter

sealed class PlaceSuggestion {
    object CurrentLocation : PlaceSuggestion()
    data class SuggestionItem(val title: String, val placeId: String) : PlaceSuggestion()
}
