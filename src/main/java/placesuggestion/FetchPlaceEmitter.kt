/*
 * Wraps a Places detail lookup for one place ID in an RxJava source. On subscribe it requests the
 * ID, location, formatted address, display name and address components. It maps the returned Place
 * to a LocationAddress through the source's PlaceMapper, emitting it and then completing, or
 * forwarding the task's failure as an error.
 */
package placesuggestion

import app.data.address.LocationAddress
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableEmitter

class FetchPlaceEmitter(
    private val placeId: String,
    private val source: PlacesSuggestionSource,
) : ObservableOnSubscribe<LocationAddress> {
    override fun subscribe(emitter: ObservableEmitter<LocationAddress>) {
        // Only these fields come back in the response; PlaceMapper reads the address components.
        val placeFields = listOf(
            Place.Field.ID,
            Place.Field.LOCATION,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.DISPLAY_NAME,
            Place.Field.ADDRESS_COMPONENTS,
        )
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        val task = source.placesClient.fetchPlace(request)
        task.addOnSuccessListener { response ->
            val place = response.place
            val address = source.placeMapper.map(place)
            emitter.onNext(address)
            emitter.onComplete()
        }
            .addOnFailureListener { exception ->
                emitter.onError(exception)
            }
    }
}
