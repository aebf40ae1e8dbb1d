package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesHostDataState
import app.dordetix.TiresAndBrakesDordeTix
import velravio.SubmitListener
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * @param useCase will provide the initial list of items.
 * @param savedStateHandle will let the app recreate the last state, in case the system kills the host activity
 */
class TiresAndBrakesHostViewModel(
    private val useCase: ObservableUseCase<TiresAndBrakesDordeTix, TiresAndBrakesHostDataState>,
    private val stateReducer: TiresAndBrakesHostReducer,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), SubmitListener {

    init {
        // Same restore flow as HostViewModel: a saved Success comes back as Restore, and the next
        // load result is skipped.
        savedStateHandle.get<HostEvent2.Success?>("PREV_STATE")?.let {
            restoring = true
            liveState.emit(HostEvent2.Restore(it.list, it.nextDestination))
        } ?: liveState.emit(HostEvent2.Idle)
    }

    override fun initialState(): UiMarker =
        HostEvent2.Idle

    override fun onModelReady() {
        //This lets us receive callback actions from our UI.
        stateReducer.navigator = this
    }

    override fun onCleared() {
        // Detach before clearing so the reducer never calls into a view model that has been
        // cleared.
        stateReducer.navigator = null
        super.onCleared()
    }

    /**
     * Called by the reducer when a child dispatches
     * [HostCommand.GetData]; reloads the item list
     */
    override fun onSubmit(inspectionId: Int, userId: Long) {
        subscribeTo(useCase.executeObservable(TiresAndBrakesDordeTix(inspectionId, userId, null))
            .map {
                HostEvent2.Success(it.items, it.nextDestination)
            }, {
                // Skipping here keeps the fresh load from overwriting the state restored just
                // above.
                if(!restoring) {
                    savedStateHandle.set("PREV_STATE", it)
                    liveState.emit(it)
                }
                restoring = false //<- only the first result after a restore is skipped
            })
    }

    private var restoring = false

    /** True while a restored state is shown (until the reload's first result), when the nav host restores its own pages. */
    val isScreenInRestoration: Boolean
        get() = restoring

    /** Keeps [destination] as the page to show again when the screen is rebuilt, if a load stands. */
    fun updatePreviousDestination(destination: EvaluationItem) {
        savedStateHandle.get<HostEvent2.Success?>("PREV_STATE")?.let {
            savedStateHandle["PREV_STATE"] = HostEvent2.Success(it.list, destination)
        }
    }

    /**
     * Passes a command to the reducer,
     * once a state has been set
     */
    fun dispatch(command: HostCommand) {
        liveState.value ?: return
        liveState.emit(stateReducer.reduce(command))
    }

}
