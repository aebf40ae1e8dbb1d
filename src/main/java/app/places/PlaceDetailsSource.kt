/*
 * Fetches a place's address or its coordinate suggestions by place id, as RxJava Observables.
 */
package app.places

import app.data.address.LocationAddress
import io.reactivex.Observable
interface PlaceDetailsSource {
    fun getPlaceDetails(placeId: String): Observable<LocationAddress>
    fun getPlaceCoordinates(placeId: String): Observable<List<PlaceSuggestion>>
}
