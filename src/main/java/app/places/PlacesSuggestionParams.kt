/*
 * Holds the query text passed to a places suggestion source.
 */
package app.places

data class PlacesSuggestionParams(
    val query: String
)
