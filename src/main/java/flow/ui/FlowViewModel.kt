/*
 * Holds the flow screen's use cases and saved state. On creation it posts InitialLoadEvent unless
 * "PREV_STATE" already holds a value.
 */
package flow.ui

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.image.SetSingleImageParams
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams

class FlowViewModel(
    val getFlowModelUseCase: ObservableUseCase<GetFlowModelParams, FlowModelDataState>,
    val setPickedItemUseCase: ExecutorTask<SetSingleImageParams>,
    val navigateUseCase: ExecutorTask<NavigationParams>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {

    init {
        // Start with the initial load unless a previous state was saved
        if (savedStateHandle.get<Unit>("PREV_STATE") == null) {
            liveState.postValue(InitialLoadEvent)
        }
    }

    /**
     * NoEffect is the state before any event has arrived; it fits the UiMarker type because every
     * FlowEvent is also a UiMarker.
     */
    override fun initialState(): UiMarker = NoEffect
}
