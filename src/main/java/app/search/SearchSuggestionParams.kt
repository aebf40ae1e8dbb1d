/*
 * Input to SearchSuggestionProvider.suggest, holding only the query string.
 */
package app.search

data class SearchSuggestionParams(
    val query: String
)
