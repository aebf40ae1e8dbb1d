/*
 * Drives the service screen by publishing UiMarker states to liveState and sending commands
 * through ServiceReducer, which calls back into this model as its handler. onModelReady must run
 * first: it attaches the reducer and restores any SUCCESS state saved under NAME_PREV_STATE.
 * onCleared detaches the reducer. Fetched data is mapped to SUCCESS, published and also written to
 * the SavedStateHandle. Confirmed saves are validated first and saved only when valid, while
 * unconfirmed ones are saved straight away.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.subscribe
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation5.ServiceActionHandler
import app.servicehost.ServiceHostNavParams
import inspection3.SaveServiceParams
import inspection3.ServiceDataState
import inspection3.ServiceParams

class ServiceViewModel(
    private val useCase: ObservableUseCase<ServiceParams, ServiceDataState>,
    private val saveUseCase: ExecutorTask<SaveServiceParams>,
    private val navUseCase: ExecutorTask<ServiceHostNavParams>,
    private val stateMapper: StateMapper<ServiceDataState, ServiceViewState>,
    private val stateReducer: ServiceReducer,

    private val serviceDataValidatorUseCase: ObservableUseCase<SaveServiceParams, inspection3.ServiceValidationState>,
    private val validationStateMapper: ValidationStateMapper,

    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), ServiceActionHandler {

    override fun onModelReady() {
        // Without this line, the reducer's save, confirm and fetch actions reach no handler and do
        // nothing.
        stateReducer.view = this
        savedStateHandle.get<ServiceViewState.SUCCESS>(NAME_PREV_STATE)?.let {
            liveState.value = it
        }
    }

    override fun initialState(): UiMarker = ServiceViewState.Dismissed

    public override fun onCleared() {
        stateReducer.view = null
        super.onCleared()
    }

    // Commands are only reduced once a state has been published.
    fun dispatchCommand(command: ServiceAction) {
        liveState.value?.let {
            // The reducer's result is published right away. Handlers it calls, such as obtainData,
            // may publish a later state when their observables emit.
            liveState.value = stateReducer.reduce(command)
        }
    }

    override fun onSelectImage(i: Int, l:Long) {
        // Navigation passes both arguments on unchanged, along with a fixed menu-item key.
        navUseCase.execute(ServiceHostNavParams(i,l,"services_menuItem_service"))
    }

    override fun obtainData(params: ServiceParams) {
        subscribe(useCase.executeObservable(params).map(stateMapper::map)) {
            liveState.value = it
            // Storing the state here lets onModelReady restore the last fetched list when the
            // model is created again.
            savedStateHandle[NAME_PREV_STATE] = it
        }
    }

    override fun saveData(params: SaveServiceParams) {
        // Only confirmed params go through validation; the rest are saved directly.
        if (params.isConfirmed) {
            subscribe(
                serviceDataValidatorUseCase.buildObservable(params)
                    .map(validationStateMapper::mapValidationResult)
            ) {
                val newState = when (it) {
                    is ServiceValidationState.Valid -> {
                        // The save is routed through the reducer's handler, which is this model
                        // while it is attached. If onCleared has already run, the save is skipped,
                        // but the Idle state is still set.
                        stateReducer.view?.onShowDetails(params)
                        ServiceViewState.Idle
                    }
                    is ServiceValidationState.FAILED -> ServiceViewState.VALIDATION_ERROR(items = it.items)
                }

                liveState.value = newState
            }
        } else {
            saveUseCase.execute(params)
        }
    }

    override fun onShowDetails(params: SaveServiceParams) {
        saveUseCase.execute(params)
    }
}
