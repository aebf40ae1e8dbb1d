package app.address

import app.places.PlacesSuggestionParams
import app.util3.StringCallback
import io.reactivex.internal.operators.observable.ObservableMap as b0_2

/** Requests place suggestions for the typed text and publishes them on the view model. */
class PlaceQueryListener(
    private val fragment: FindAddressFragment
) : StringCallback {
    /**
     * Each text change starts a new suggestion request for that text.
     */
    override fun accept(text: String) {
       val value = fragment.viewModel.value
       val suggestions = value.getPlacesSuggestionUseCase.executeObservable(PlacesSuggestionParams(text))
       val mapper = SuggestionStateMapper(SuggestionStateLambda(value))
       val states = b0_2(suggestions, mapper)
       val onState = SuggestionUpdateLambda(value)
       // The suggestion list is published on the view model's liveState.
       value.subscribeState(states, onState)
     }
}
