package com.brisavia.purchaseapp.featurecarstatus.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import model.DataState
import model.NavParams
import navigation.HostView

class HostViewModel internal constructor(
    private val getCarStatusHostNavUseCase: ObservableUseCase<NavParams, DataState>,
    private val stateMapper: StateMapper<DataState, HostState>,
    private val stateReducer: HostStateReducer,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), HostView {

    // Set while a saved state is restored, so the next loaded state is not published
    private var isRestoring = false

    /**
     * True while a restored state is shown (until the reload's first emission), so a restored selection is
     * recorded but the nested host does not navigate again.
     */
    val skipNavigation: Boolean
        get() = isRestoring

    override fun initialState(): UiMarker = HostState.Idle

    /**
     * Records the selected section as the saved state's next destination, so a recreated host restores that
     * section.
     */
    fun updateState(destination: EvaluationItem) {
        savedStateHandle.get<HostState.SUCCESS>("PREV_STATE")?.let {
            savedStateHandle["PREV_STATE"] = it.copy(nextDestination = destination)
        }
    }

    override fun onModelReady() {
        stateReducer.host = this

        // A SUCCESS stored by obtainData survives process death and is shown again as RESTORE.
        val prev = savedStateHandle.get<HostState.SUCCESS>("PREV_STATE")
        if (prev != null) {
            isRestoring = true
            liveState.value = HostState.RESTORE(prev.list, prev.nextDestination)
        }
    }

    override fun onCleared() {
        stateReducer.host = null
        super.onCleared()
    }

    /**
     * Commands are dropped while no state has been published yet.
     */
    fun dispatch(command: HostAction) {
        liveState.value?.let {
            liveState.value = stateReducer.reduce(command)
        }
    }

    override fun obtainData(inspectionId: Int, userId: Long) {
        val origin = getCarStatusHostNavUseCase
            .executeObservable(NavParams(inspectionId, userId, null))
            .map(stateMapper::map)

        subscribeTo(
            origin,
            {
                // Skips exactly one emission after a restore, so the restored screen is not
                // replaced by the reload.
                if (!isRestoring) {
                    liveState.value = it
                    // Stored so the next recreation can restore this result.
                    savedStateHandle["PREV_STATE"] = it
                }
                isRestoring = false
            },
        )
    }
}
