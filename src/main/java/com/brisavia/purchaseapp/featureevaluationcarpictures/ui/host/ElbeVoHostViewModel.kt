/*
 * Drives the car pictures host screen. It loads the step list through a use case and keeps each
 * result for restoration, and it puts navigation behind a non-saved-data check. At construction, a
 * saved PREV_STATE in the handle becomes RestoreState; otherwise the state starts as Idle.
 * checkSavedDataAndRun asks the check use case whether the current screen is locked. It then
 * either emits a dialog state that carries the action, or marks the screen saved and emits
 * RunBlockedAction. A failed check takes the second path.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.elbevo.state.ElbeVoHostDataState
import app.obmelin.ElbeVoDordeTix
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import edit.host.ResetOnceAction
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen
import java.util.concurrent.atomic.AtomicBoolean

class ElbeVoHostViewModel(
    private val useCase: ObservableUseCase<ElbeVoDordeTix, ElbeVoHostDataState>,
    private val checkSavedDataUseCase: ObservableUseCase<CheckNonSavedDataParams, CheckNonSavedDataTrigger>,
    private val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>,
    internal val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HostAction>() {

    // Prevents a new saved-data check from starting while one is still running
    val canCheckSavedData = AtomicBoolean(true)

    override fun initialState(): HostAction = HostAction.Idle

    init {
        // Replays the list and next destination of a Success stored by StateSaveHandler, so the
        // recreated view model starts from the last loaded state.
        savedStateHandle.get<HostAction.Success>("PREV_STATE")?.let {
            liveState.value = HostAction.RestoreState(it.list, it.nextDestination)
        } ?: run {
            liveState.value = HostAction.Idle
        }

    }

    fun checkSavedDataAndRun(
        checkNonSavedDataParams: CheckNonSavedDataParams,
        action: () -> Unit,
    ) {
        // Calls made while a check is running are dropped, not queued, so the action passed with
        // them never runs.
        if (canCheckSavedData.get()) {
            canCheckSavedData.compareAndSet(true, false)
            subscribeTo(checkSavedDataUseCase.executeObservable(checkNonSavedDataParams),
                { result ->
                    canCheckSavedData.compareAndSet(false, true)
                    result.apply {
                        // A locked result puts the action into the dialog state instead of running
                        // it.
                        liveState.value = if (result.isLocked) {
                            HostAction.ShowNonSavedDataDialog(
                                currentScreen, action
                            )
                        } else {
                            setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
                            HostAction.RunBlockedAction(action)
                        }
                    }
                }, { throwable ->
                canCheckSavedData.compareAndSet(false, true)
                // A failed check is handled like an unlocked result: the screen is marked saved
                // and the action still runs.
                setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
                liveState.value = HostAction.RunBlockedAction(action)
            }, ResetOnceAction(this)
            )
        }
    }

    /**
     * Loads the car pictures' steps with the one to show (selectedStep, the host's stored child id, or none); each state
     * is stored as the PREV_STATE that a recreated view model restores, then shown (StateSaveHandler).
     */
    fun loadElbeVo(inspectionId: Int, currentId: Long, selectedStep: Int?) {
        subscribeTo(
            useCase.executeObservable(ElbeVoDordeTix(inspectionId, currentId, childId = selectedStep)),
            StateSaveHandler(this)
        )
    }
}
