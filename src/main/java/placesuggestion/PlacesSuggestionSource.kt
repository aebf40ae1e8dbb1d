/*
 * Holds the Places client and mappers that the emitters read. It hands out lazy observables built
 * around those emitters for detail and autocomplete lookups.
 */
package placesuggestion

import app.data.address.LocationAddress
import app.places.PlaceDetailsSource
import app.places.PlaceSuggestion
import com.google.android.libraries.places.api.net.PlacesClient
import io.reactivex.internal.operators.observable.ObservableCreate

 class PlacesSuggestionSource(
    val placesClient: PlacesClient,
    val autoCompletePredictionMapper: AutocompletePredictionMapper,
    val placeMapper: PlaceMapper,
) : PlaceDetailsSource {
    override fun getPlaceDetails(
        placeId: String,
    ): ObservableCreate<LocationAddress> {
        // No request is made until subscription, and each subscription sends a new one.
        return ObservableCreate<LocationAddress>(FetchPlaceEmitter(placeId, this))
    }

    override fun getPlaceCoordinates(
        query: String,
    ): ObservableCreate<List<PlaceSuggestion>> {
        return ObservableCreate<List<PlaceSuggestion>>(
            AutocompleteEmitter(query, this)
        )
    }
}
