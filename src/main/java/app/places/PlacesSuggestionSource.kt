/*
 * Streams suggestion results for a query, errors included, as an Observable.
 */
package app.places

import io.reactivex.Observable
interface PlacesSuggestionSource {
    fun getSuggestions(params: PlacesSuggestionParams): Observable<PlacesSuggestionResult>
}
