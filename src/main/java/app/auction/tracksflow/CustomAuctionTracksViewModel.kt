/*
 * Holds the auction tracks use cases and saved state, and emits InitEvent only when no earlier
 * data receipt was recorded.
 */
package app.auction.tracksflow

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams
import app.gallery.SetGalleryValueParams

class CustomAuctionTracksViewModel(
    val getFlowModelUseCase: ObservableUseCase<GetFlowModelParams, FlowModelDataState>,
    val setPickedItemUseCase: ExecutorTask<SetGalleryValueParams>,
    val navigateUseCase: ExecutorTask<NavigationParams>,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

    init {
        // FlowModelReceivedLambda writes PREV_STATE when data arrives, so a restored handle
        // holding that key skips InitEvent.
        if (savedStateHandle.get<String>("PREV_STATE") == null) {
            liveState.emit(InitEvent)
        }
    }

    /**
     * DefaultViewEvent is the state observers see before any event is emitted.
     */
    override fun initialState(): UiMarker = DefaultViewEvent
}
