/*
 * Publishes each location state to the view model's liveState.
 */
package app.address

class StateUpdateLambda2(
    private val viewModel: AddressViewModel
) : (LocationState) -> Unit {
    override fun invoke(state: LocationState) {
        viewModel.liveState.setValue(state)
    }
}
