package app.search

import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Suggestions come back as an ObservableMap, not a list.
 */
interface SearchSuggestionProvider {
    fun suggest(params: SearchSuggestionParams): ObservableMap
}
