/*
 * Drives the service page. It loads rows through useCase, saves them locally, and validates them
 * before confirming. Commands go through ServiceStateReducer, which calls back into this model as
 * its ServiceActionListener. confirmData then runs the validator, and only a passing result leads
 * to onItemClicked and the confirm use case.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import inspection.model.ServiceDataState
import inspection.model.ServiceGetParams
import inspection.model.ServiceSaveParams
import serviceinfo.ServiceActionListener
import serviceinfo.ServiceUiConsumer
import inspection.model.ValidationItemBase

class ServiceViewModel(
    private val useCase: ObservableUseCase<ServiceGetParams, ServiceDataState>,
    private val localSaveUseCase: ExecutorTask<ServiceSaveParams>,
    private val confirmUseCase: ExecutorTask<ServiceSaveParams>,
    val stateMapper: StateMapper<ServiceDataState, ServiceViewState>,
    private val stateReducer: ServiceStateReducer,
    private val validatorUseCase: ObservableUseCase<ServiceSaveParams, ServiceDataState>,
    private val validationStateMapper: ValidationStateMapper
) : BaseViewModel<UiMarker>(), ServiceActionListener {

    override fun initialState(): UiMarker {
        return ServiceViewState.InitialState
    }

    init {
        // Registers this model as the reducer's listener so Confirm commands reach confirmData;
        // onCleared detaches it.
        stateReducer.view = this
    }

    fun dispatch(command: ServiceCommand) {
        // Commands are dropped until liveState holds a value.
        if (liveState.value != null) {
            val newViewState = stateReducer.reduce(command)
            liveState.emit(newViewState)
        }
    }

    /** Loads the inspection's service rows and shows them (the page's initial state asks for it). */
    fun obtainData(params: ServiceGetParams) {
        subscribeTo(useCase.executeObservable(params).map { stateMapper.map(it) }, onNext = ServiceUiConsumer(this))
    }

    /** Stores the rows as they stand, unvalidated (the page calls it when it stops). */
    fun saveServiceData(inspectionId: Int, userId: Long, items: List<ValidationItemBase>) {
        localSaveUseCase.execute(ServiceSaveParams(inspectionId, userId, items))
    }

    override fun onCleared() {
        // Detaching the listener stops the reducer from calling a cleared model.
        stateReducer.view = null
        super.onCleared()
    }

    override fun onItemClicked(params: ServiceSaveParams) {
        // Runs the confirm task; confirmData reaches this once validation passes.
        confirmUseCase.execute(params)
    }

    override fun confirmData(params: ServiceSaveParams) {
        val validationData = validatorUseCase.executeObservable(params)
            .map { dataState ->
                // Items without a validation result count as valid; every item is checked.
                var isValid = true
                // For example, results of valid, none and invalid end as false, while valid and
                // none stay true and yield Passed.
                dataState.list.forEach { item ->
                    val result = item.validationResult
                    if (result != null) {
                        isValid = isValid && result.isAllAnnotatedFieldsValid
                    }
                }
                if (isValid) {
                    ValidationOutcome.Passed
                } else {
                    // Keeps the validator's returned list so the error state shows the items
                    // together with their results.
                    ValidationOutcome.FAILED(dataState.list)
                }
            }
        subscribeTo(validationData, { validationOutcome ->
            val viewState = when (validationOutcome) {
                is ValidationOutcome.Passed -> {
                    // Goes through the reducer's listener, which is this model until onCleared, so
                    // the confirm use case runs only after a passing validation.
                    stateReducer.view?.onItemClicked(params)
                    ServiceViewState.IdleState
                }

                is ValidationOutcome.FAILED ->
                    ServiceViewState.VALIDATION_ERROR(items = validationOutcome.items)
            }

            liveState.emit(viewState)
        })
    }
}
