/*
 * Streams SuggestionsState values for a query as an RxJava Observable.
 */
package app.search

import io.reactivex.rxjava3.core.Observable

interface SearchSuggestionProvider {
    fun suggest(params: SearchSuggestionParams): Observable<SuggestionsState>
}
