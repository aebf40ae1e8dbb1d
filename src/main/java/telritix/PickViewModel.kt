/*
 * Holds the use cases for loading a flow model, storing a picked value and navigating, and starts
 * from NoOpAction as its UI state. Callers reach navigation only through the static navigate
 * helper, because navigateUseCase is private.
 */
package telritix

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.flow.params.SetCancelableTelriTixValueParams
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams

class PickViewModel(
    val getFlowModelUseCase: ObservableUseCase<GetFlowModelParams, FlowModelDataState>,
    val setPickedItemUseCase: ExecutorTask<SetCancelableTelriTixValueParams>,
    private val navigateUseCase: ExecutorTask<NavigationParams>
) : BaseViewModel<UiMarker>() {

    companion object {
        @JvmStatic
        fun navigate(
            viewModel: PickViewModel,
            idToken: String?,
            isForward: Boolean
        ) {
            // Passes the id token and direction to the use case and leaves the last two
            // NavigationParams fields null.
            viewModel.navigateUseCase.execute(
                NavigationParams(idToken, isForward, null, null)
            )
        }
    }

    override fun initialState(): UiMarker = NoOpAction
}
