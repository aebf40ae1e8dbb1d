/*
 * Turns inspection changes into screen states: each new set of navigation params runs the use
 * case, maps every emitted data state through the state mapper and posts it to liveData. User
 * actions go through the reducer instead, which holds a back-reference to this view model from
 * onModelReady until onCleared.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ObservableUseCase
import inspection7.InspectionListener
import app.servicehost.ServiceHostDataState
import app.servicehost.ServiceHostNavParams

class ServiceHostViewModel constructor(
    private val useCase: ObservableUseCase<ServiceHostNavParams, ServiceHostDataState>,
    private val stateMapper: StateMapper<ServiceHostDataState, ServiceHostState>,
    private val stateReducer: ServiceHostReducer,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>(), InspectionListener {

    override fun onModelReady() {
        stateReducer.useCaseSaver = this
    }

    override fun initialState(): UiMarker {
        return ServiceHostState.InitialState
    }

    override fun onCleared() {
        // Dropping the back-reference keeps the reducer from holding this cleared view model.
        stateReducer.useCaseSaver = null
        super.onCleared()
    }

    fun handleCommand(command: ServiceHostAction) {
        // Actions are dropped while liveData has no value, and the reducer's result replaces the
        // current state.
        if (liveData.value != null) {
            liveData.value = stateReducer.reduce(command)
        }
    }

    override fun onInspectionChanged(params: ServiceHostNavParams) {
        val result = useCase.executeObservable(params)
            .map(stateMapper::map)

        subscribeTo(result, { serviceHostState ->
            liveData.value = serviceHostState
        })
    }
}
