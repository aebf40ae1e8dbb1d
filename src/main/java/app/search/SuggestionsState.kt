/*
 * Suggestions arrive as a match list, or as separate local and remote empty states that keep the
 * query.
 */
package app.search

sealed class SuggestionsState {
    data class Success(val data: List<SearchSuggestion>) : SuggestionsState()
    data class EmptyLocalResult(val query: String) : SuggestionsState()
    data class EmptyRemoteResult(val query: String) : SuggestionsState()
}
