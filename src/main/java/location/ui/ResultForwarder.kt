package location.ui

import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationState
import com.brisavia.purchaseapp.featurelocation.ui.create.LocationCreateViewModel

/**
 * Forwards a [CreateLocationState] to the view model's live state.
 */
class ResultForwarder(
    val viewModel: LocationCreateViewModel
) : (CreateLocationState?) -> Unit {
    /**
     * Same behaviour as StateForwarder; null is forwarded as is.
     */
    override fun invoke(state: CreateLocationState?) {
        viewModel.liveState.value = state
    }
}
