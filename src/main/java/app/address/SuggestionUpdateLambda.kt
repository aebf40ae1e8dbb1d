/*
 * Publishes each suggestion state to the view model's liveState, the same way the location-state
 * updaters do.
 */
package app.address

class SuggestionUpdateLambda(
    private val viewModel: AddressViewModel
) : (LocationState.PLACES_SUGGESTION_SUCCESS) -> Unit {
    override fun invoke(state: LocationState.PLACES_SUGGESTION_SUCCESS) {
        viewModel.liveState.setValue(state)
    }
}
