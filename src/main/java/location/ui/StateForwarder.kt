package location.ui

import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationState
import com.brisavia.purchaseapp.featurelocation.ui.create.LocationCreateViewModel

/**
 * Forwards a [CreateLocationState] to the view model's live state.
 */
class StateForwarder(
    val viewModel: LocationCreateViewModel
) : (CreateLocationState?) -> Unit {
    /**
     * Null states are forwarded unchanged.
     */
    override fun invoke(state: CreateLocationState?) {
        viewModel.liveState.value = state
    }
}
