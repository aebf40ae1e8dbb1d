/*
 * Backs the mileage screen, starting in Idle. onModelReady sets this model as the reducer's
 * listener, so a Confirm command lands in dispatch. Dispatch starts the send task and then the
 * confirm task with the same params. onCleared drops the link so the reducer keeps no reference to
 * a cleared model.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import dispatch.Dispatcher
import app.domain.ExecutorTask
import domain.GetMileageUseCase
import model.InputChangedEvent
import navigation.NavigationRequest
import request.MileageConfirmParams
import request.MileageRequest

class MileageViewModel(
    val getDataUseCase: GetMileageUseCase<MileageRequest, InputChangedEvent>,
    private val sendDataUseCase: ExecutorTask<MileageConfirmParams>,
    private val confirmDataUseCase: ExecutorTask<MileageConfirmParams>,
    val navUseCase: ExecutorTask<NavigationRequest>,
    val stateReducer: MileageReducer,
    val savedStateHandle: SavedStateHandle,
): BaseViewModel<UiMarker>(), Dispatcher {

    /**
     * Holds the empty string unless a PREV_STATE entry was saved.
     */
    var previousState: String = ""

    override fun onModelReady() {
        // Before this runs, Confirm commands reach no use case.
        stateReducer.listener = this
        savedStateHandle.get<String>("PREV_STATE")?.let {
            previousState = it
        }
    }

    override fun dispatch(params: MileageConfirmParams) {
        sendDataUseCase.execute(params)
        confirmDataUseCase.execute(params)
    }

    override fun initialState(): UiMarker = MileageState.Idle

    override fun onCleared() {
        stateReducer.listener = null
        super.onCleared()
    }
 }
