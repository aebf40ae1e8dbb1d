/*
 * Drives the host screen. It starts from a saved Success shown as Restore, or else from Loading,
 * loads pages when its reducer forwards a data request, and puts blocked actions behind an
 * unsaved-data check. The reducer calls back into it through navigator, which is attached in
 * onModelReady and removed in onCleared, so data requests do nothing before the model is ready.
 * Each loaded Success is written to the saved state under PREV_STATE, and setUpCashData later
 * swaps in the chosen page.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.dordetix.VelraVioDordeTix
import app.qualityinspection.host.VelraVioInspectionHostDataState
import velravio.ClearFlagAction
import velravio.SaveListener
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen
import java.util.concurrent.atomic.AtomicBoolean

class HostViewModel(
    private val useCase: ObservableUseCase<VelraVioDordeTix, VelraVioInspectionHostDataState>,
    private val stateReducer: HostReducer,
    private val checkSavedDataUseCase: ObservableUseCase<CheckNonSavedDataParams, CheckNonSavedDataTrigger>,
    private val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>, private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), SaveListener {

    init {
        savedStateHandle.get<HostState.Success?>("PREV_STATE")?.let {
            restoring = true
            liveState.emit(HostState.Restore(it.list, it.nextDestination))
        } ?: liveState.emit(HostState.Loading)
    }

    override fun initialState(): UiMarker =
        HostState.Loading

    override fun onModelReady() {
        stateReducer.navigator = this
    }

    override fun onCleared() {
        stateReducer.navigator = null
        super.onCleared()
    }

    /**
     * Called by the reducer for a data request. completedTK is passed on as the child destination,
     * and each result is mapped to Success.
     */
    override fun onSave(inspectionId: Int, userId: Long, completedTK: Int?) {
        subscribeTo(useCase.executeObservable(VelraVioDordeTix(inspectionId, userId, childDestination = completedTK))
            .map {
                HostState.Success(it.items, it.nextDestination)
            }, {
                // A result is saved for rebuilding and emitted only when restoring is false.
                if(!restoring) {
                    savedStateHandle.set("PREV_STATE", it)
                    liveState.emit(it)
                }
                restoring = false //<- only the first result after a restore is skipped
            })
    }


    /**
     * Lets only one unsaved-data check run at a time; both the result path and the error path set
     * it back to true.
     */
    val checkAllowed = AtomicBoolean(true)
    private var restoring = false

    fun checkSavedData(params: CheckNonSavedDataParams, action: () -> Unit) {
        // A call made while a check is pending is dropped, and its action does not run.
        if(checkAllowed.get()) {
            checkAllowed.compareAndSet(true, false)
            subscribeTo(checkSavedDataUseCase.executeObservable(params), {
                checkAllowed.compareAndSet(false, true)
                val state = if(it.isLocked) {
                    HostState.ShowNonSavedDataDialog(it.currentScreen, action)
                } else {
                    setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
                    HostState.RunBlockedAction(action)
                }
                liveState.emit(state)
            }, {
                // A failed check is handled like an unlocked one: the screen is marked as success
                // and the action runs.
                checkAllowed.compareAndSet(false, true)
                setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
                liveState.emit(HostState.RunBlockedAction(action))
            }, ClearFlagAction(this))
        }
    }

    fun dispatch(command: HostEvent) {
        liveState.value ?: return
        liveState.emit(stateReducer.reduce(command))
    }

    /** The last loaded pages, with the page chosen since as the one to show, if a load stands. */
    fun getCachedContent(): HostState.Success? = savedStateHandle.get<HostState.Success?>("PREV_STATE")

    /** Keeps [item] as the page to show again when the screen is rebuilt. */
    fun setUpCashData(item: EvaluationItem) {
        // Success fields are fixed, so a new Success is built from the stored list with item as
        // nextDestination.
        getCachedContent()?.let { savedStateHandle["PREV_STATE"] = HostState.Success(it.list, item) }
    }
}
