package app.address

class SuggestionUpdateLambda(
    private val viewModel: AddressViewModel
) : (LocationState.PlacesSuggestionSuccess) -> Unit {
    /**
     * Publishes each suggestion state on the view model's liveState.
     */
    override fun invoke(state: LocationState.PlacesSuggestionSuccess) {
        viewModel.liveState.setValue(state)
    }
}
