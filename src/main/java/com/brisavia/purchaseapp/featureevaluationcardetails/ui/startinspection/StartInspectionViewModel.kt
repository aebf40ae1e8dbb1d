/*
 * Turns use case output and saved state into StartInspectionState values emitted on liveState,
 * which the activity observes. fetchUser and fetchInitialNav each subscribe to one use case and
 * emit one state per value it sends. saveStateAtDest and the init block share the "PREV_STATE"
 * key, so a label stored before the process is recreated comes back as a RESTORE state when the
 * view model is built again.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import app.domain.ObservableUseCase
import params.UserParams
import app.inspection.state.UserDataState

class StartInspectionViewModel(
    val userUseCase: ObservableUseCase<UserParams, UserDataState>,
    val navUseCase: ObservableUseCase<Unit, StartInspectionNavDateState>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {
    /**
     * Emits only when a RESTORE was saved; on a fresh start liveState keeps the InitialState given
     * by initialState.
     */
    init {
        // Brings back the destination label stored by saveStateAtDest
        val savedState = savedStateHandle.get<StartInspectionState.RESTORE>("PREV_STATE")

        savedState?.let { state ->
            liveState.emit(state)
        }
    }

    override fun initialState(): UiMarker {
        return StartInspectionState.InitialState
    }

    fun markReadyServer() {
        liveState.emit(StartInspectionState.ReadyState)

    }

    fun fetchUser() {
        // Each user value emitted by the use case becomes a UserSelectedState carrying only its
        // userId.
        subscribeTo(userUseCase.executeObservable(params = UserParams), { descriptor ->
            liveState.emit(StartInspectionState.UserSelectedState(userId = descriptor.userId))
        })
    }

    fun fetchInitialNav() {
        // Maps the use case fields across: result becomes resultCode, navigationSection becomes
        // initialNavSection and navigationSubSection becomes initialNavChild.
        subscribeTo(navUseCase.executeObservable(Unit), { descriptor ->
            liveState.emit(
                StartInspectionState.NavigateTargetState(
                    inspectionId = descriptor.inspectionId,
                    resultCode = descriptor.result,
                    initialNavSection = descriptor.navigationSection,
                    initialNavChild = descriptor.navigationSubSection
                )
            )
        })

    }

    /**
     * Overwrites the key each time it is called, so only the latest label is restored.
     */
    fun saveStateAtDest(label: String) {
        savedStateHandle.set(
            "PREV_STATE",
            StartInspectionState.RESTORE(label = label)
        )
    }
}
