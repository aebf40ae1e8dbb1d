/*
 * Wraps a Places autocomplete lookup for one query in an RxJava source. On subscribe it builds an
 * address-only prediction request and sends it through the shared client. It then maps each
 * prediction to a PlaceSuggestion with the source's mapper. The result is emitted as one list
 * followed by completion, or as an error if the task fails.
 */
package placesuggestion

import app.places.PlaceSuggestion
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableEmitter

class AutocompleteEmitter(
    private val query: String,
    private val source: PlacesSuggestionSource,
) : ObservableOnSubscribe<List<PlaceSuggestion>> {
    override fun subscribe(emitter: ObservableEmitter<List<PlaceSuggestion>>) {
        // A new session token is made on every subscription, so resubscribing starts a separate
        // autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder().setTypesFilter(listOf(PlaceTypes.ADDRESS))
                .setSessionToken(token)
                .setQuery(query).build()
        // The listeners below run when the task finishes, after subscribe has already returned.
        val task = source.placesClient.findAutocompletePredictions(request)
        task.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            val predictions = response.autocompletePredictions
            val mapper = source.autoCompletePredictionMapper
            // Emits exactly one list, which is empty when there are no predictions, before
            // completing.
            emitter.onNext(predictions.map { p: AutocompletePrediction -> mapper.map(p) })
            emitter.onComplete()
        }
            .addOnFailureListener { exception ->
                emitter.onError(exception)
            }
    }
}
