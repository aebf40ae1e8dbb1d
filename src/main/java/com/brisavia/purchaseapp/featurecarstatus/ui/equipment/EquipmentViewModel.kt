/*
 * Drives the equipment screen. load sets LoadingState and subscribes to the data use case.
 * onConfirm runs validation and pushes whatever the reducer makes of each result, while saving and
 * navigation are passed straight to their executor tasks. A shown SuccessState can be stored under
 * "PREV_STATE", and it is put back into the live state when the view model is built again.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import carstatus.CarStatusInfo
import equipment.EquipmentConfirmData
import equipment.EquipmentData
import equipment.EquipmentInputData
import equipment.EquipmentParams
import equipment.EquipmentValidationState
import nextscreen.NavParams

internal class EquipmentViewModel(
    private val useCase: ObservableUseCase<EquipmentParams, EquipmentData>,
    private val saveUseCase: ExecutorTask<EquipmentInputData>,
    private val nextScreenUseCase: ExecutorTask<NavParams>,
    private val validationUseCase: ObservableUseCase<EquipmentConfirmData, EquipmentValidationState>,
    private val dataStateMapper: EquipmentPlaceholder,
    private val validationDataStateReducer: EquipmentValidationDataStateReducer,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), CarStatusInfo {

    init {
        // The reducer holds this view model as its listener from here until onCleared sets it back
        // to null, so it keeps no cleared view model.
        validationDataStateReducer.carStatusListener = this

        // Restores the previously saved success state, if any
        savedStateHandle.get<EquipmentState2.SuccessState>("PREV_STATE")?.also { savedState ->
            liveState.setValue(savedState)
        }
    }

    override fun onCleared() {
        validationDataStateReducer.carStatusListener = null
        super.onCleared()
    }

    override fun navigateToNextScreen(requestId: Int, resultId: Long) {
        // The request id goes into isSubstitution, and the label key is the same on every call.
        nextScreenUseCase.execute(
            NavParams(
                isSubstitution = requestId,
                resultId = resultId,
                argArrayKey = "equipment_label",
            )
        )
    }

    override fun initialState(): UiMarker {
        return EquipmentState2.InitialState
    }

    /**
     * Loads the screen's rows; they arrive as a success state.
     */
    fun load(params: EquipmentParams) {
        liveState.setValue(EquipmentState2.LoadingState)
        // LoadingState is set first, so the screen shows loading while this subscription runs.
        subscribeTo(useCase.executeObservable(params), EquipmentEventHandler(this))
    }

    /**
     * Keeps the shown rows for a recreated screen (read back in init).
     */
    fun savePrevState(state: EquipmentState2.SuccessState) {
        savedStateHandle["PREV_STATE"] = state
    }

    fun setViewState(state: EquipmentState2) {
        liveState.setValue(state)
    }

    fun saveData(data: EquipmentInputData) {
        saveUseCase.execute(data)
    }

    /**
     * Validates the rows; the reducer turns the result into the next state.
     */
    fun onConfirm(data: EquipmentConfirmData) {
        // Each validation result is reduced separately, and the reducer's output replaces the live
        // state.
        subscribeTo(validationUseCase.executeObservable(data), { liveState.setValue(validationDataStateReducer.reduce(it)) })
    }
}
