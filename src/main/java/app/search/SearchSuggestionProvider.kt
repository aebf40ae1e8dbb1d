package app.search

import streams.ObservableMap

/**
 * Suggestions come back as an ObservableMap, not a list.
 */
interface SearchSuggestionProvider {
    fun suggest(params: SearchSuggestionParams): ObservableMap
}
