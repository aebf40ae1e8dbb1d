/*
 * Turns the combined location-permission answer into a LocationState for LocateMeLambda.
 */
package app.address

class PermissionStateLambda(
    private val viewModel: AddressViewModel
) : (Boolean) -> LocationState {
    override fun invoke(granted: Boolean): LocationState {
        return if (granted) LocationState.CancelledState else LocationState.ErrorState
    }
}
