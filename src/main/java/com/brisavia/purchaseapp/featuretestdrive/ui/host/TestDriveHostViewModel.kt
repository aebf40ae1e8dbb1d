/*
 * Holds the host screen's use case, mapper, reducer and saved state for the fragment. It starts
 * idle, and onModelReady republishes any TabItemsLoaded saved under PREV_STATE.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import model.NavigationRequest
import testdrive.evaluation.TestDriveHostDataState
import app.domain.ObservableUseCase

internal class TestDriveHostViewModel(
        val hostUseCase: ObservableUseCase<NavigationRequest, TestDriveHostDataState>,
        val stateMapper: StateMapper<TestDriveHostDataState, HostAction>,
        val stateReducer: HostCommandReducer,
        val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {
    /**
     * True from a restore until the fragment's next use case emission; meanwhile, tab picks don't
     * navigate.
     */
    var wasRestored = false
    override fun initialState(): UiMarker = HostAction.IdleAction

    override fun onModelReady() {
        val savedState = savedStateHandle.get<HostAction.TabItemsLoaded>(PREV_STATE)
        when {
            savedState != null -> {
                wasRestored = true
                liveState.value = savedState
            }
        }
    }

    companion object {
        private const val PREV_STATE = "PREV_STATE"
    }
}
