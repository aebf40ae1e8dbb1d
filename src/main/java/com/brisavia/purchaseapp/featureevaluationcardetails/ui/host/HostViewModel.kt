/*
 * Drives the car-details host screen: commands go through dispatch to the StateReducer, which for
 * GetData calls back into onVinEvent to start the load, and each loaded event is mapped to a
 * SuccessState, saved and published. On model readiness a saved SuccessState is republished as
 * RestoredState, and the reducer's host link lives between onModelReady and onCleared.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.params.HostNavParams
import app.vin.VinEventListener
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import evaluation.EvaluationEvent
import evaluation.EvaluationParams
import io.reactivex.Observable

class HostViewModel(
    val loadUseCase: ObservableUseCase<EvaluationParams, EvaluationEvent>,
    navigateUseCase: ExecutorTask<HostNavParams>,
    private val stateMapper: StateMapper<EvaluationEvent, HostState>,
    val stateReducer: StateReducer,
    val navUseCase: ObservableUseCase<Unit, StartInspectionNavDateState>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), VinEventListener {

    // Set while a saved state was restored, so the next loaded state is not published
    var isRestoring = false
    override fun initialState(): UiMarker =
        HostState.IdleState

    /** The start-inspection navigation's subscription, which the fragment starts on each view creation. */
    val navSubscribeUseCase: ObservableUseCase<Unit, StartInspectionNavDateState>
        get() = navUseCase

    /** Any start-inspection navigation resets the host to its first page. */
    fun onStartNavigation(navDate: StartInspectionNavDateState) = NavDateHandler(this).invoke(navDate)

    /** Subscribes the view model to the load, handing each mapped state to [onSuccess]. */
    private fun <T : Any> Observable<T>.execute(onSuccess: (T) -> Unit) = subscribeTo(this, onNext = onSuccess)

    override fun onModelReady() {
        // The reducer reaches onVinEvent only through this link, so GetData commands start no load
        // before this line runs.
        stateReducer.host = this
        val storedData = savedStateHandle.get<HostState.SuccessState>(PREV_STATE)
        if (storedData != null) {
            // Set before publishing, so the first load result that follows is dropped in favour of
            // the restored data.
            isRestoring = true
            liveState.value = HostState.RestoredState(
                storedData.list,
                storedData.item
            )
        }
    }

    fun dispatch(command: CarDetailsHostAction) {
        // Commands are ignored while the live state holds null.
        liveState.value ?: return
        val event = stateReducer.reduce(command)
        liveState.value = event
    }

    override fun onVinEvent(inspectionId: Int, userId: Long, childDestination: Int?) {
        loadUseCase.executeObservable(
            EvaluationParams(
                inspectionId,
                1,
                userId,
                childDestination
            )
        )
            .map(stateMapper::map)
            .execute(
                onSuccess = {
                    if (!isRestoring) {
                        // Example: after a restore, the first emission only clears isRestoring;
                        // the second is saved under PREV_STATE and published.
                        savedStateHandle[PREV_STATE] = it
                        liveState.value = it
                    }
                    isRestoring = false
                }
            )
    }

    override fun onCleared() {
        // Unlinks the reducer so it no longer calls into a cleared view model.
        stateReducer.host = null
        super.onCleared()
    }

    companion object {
        private const val PREV_STATE = "PREV_STATE"
    }
}
