/*
 * Drives the wheels screen: it loads items into live state, validates and stores confirmed lists,
 * and stores drafts. It registers itself as the reducer's presenter and detaches when cleared, so
 * Confirm commands dispatched through the reducer reach confirmData. confirmData writes Done or
 * ValidationError to liveState from its subscription.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import api.WheelsConfirmParams
import api.WheelsDataState
import api.WheelsGetParams
import api.WheelsUiItem
import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import presentation.WheelsPresenter

class WheelsViewModel(
    private val getUseCase: ObservableUseCase<WheelsGetParams, WheelsDataState>,
    private val storeUseCase: ExecutorTask<WheelsConfirmParams>,
    private val stateMapper: StateMapper<WheelsDataState, WheelsViewState>,
    private val stateReducer: WheelsStateReducer,
    private val validatorUseCase: ObservableUseCase<WheelsConfirmParams, WheelsDataState>,
    private val validationStateMapper: WheelsValidationStateMapper
) : BaseViewModel<UiMarker>(),
    WheelsPresenter {

    /**
     * The reducer reaches confirmData only through this reference; without it, a dispatched
     * Confirm validates nothing.
     */
    init {
        stateReducer.presenter = this
    }

    // Validation Implementation
    override fun confirmData(params: WheelsConfirmParams) {
        subscribe(
            validatorUseCase.buildObservable(params).map { dataState ->
                // Every item is validated, even after an invalid one was found
                var isValid = true
                // An item whose validate() returns null leaves isValid untouched. For example,
                // three items where the second reports invalid fields give Failed with all three
                // items.
                dataState.items.forEach { item ->
                    item.validate()?.let { result -> isValid = isValid && result.isAllAnnotatedFieldsValid }
                }
                if (isValid) {
                    WheelsListState.Idle
                } else {
                    WheelsListState.Failed(
                        dataState.items
                    )
                }
            },
            { state ->
                liveState.value =
                    when (state) {
                        is WheelsListState.Idle -> {
                            // Storage goes through the reducer's presenter, which is this view
                            // model until onCleared, so a result arriving after clearing stores
                            // nothing.
                            stateReducer.presenter?.storeData(params)
                            WheelsViewState.Done
                        }
                        is WheelsListState.Failed -> WheelsViewState.ValidationError(
                            items = state.dataItems,
                        )
                    }
            }
        )
    }

    override fun onCleared() {
        // Detaching first stops the reducer from calling into a cleared view model.
        stateReducer.presenter = null
        super.onCleared()
    }

    override fun initialState() = WheelsViewState.Initial

    override fun storeData(params: WheelsConfirmParams) {
        storeUseCase.execute(params)
    }

    fun dispatch(piCommand: WheelsCommand) {
        // Commands are ignored while liveState holds no value; otherwise the reducer's result
        // becomes the new state.
        liveState.value?.let { liveState.value = stateReducer.reduce(piCommand) }
    }

    /** Shows the loading row, then the inspection's stored wheels (or the empty fields). */
    fun obtainData(params: WheelsGetParams) {
        liveState.value = WheelsViewState.Data(listOf(WheelsUiItem.Loading))
        subscribe(getUseCase.buildObservable(params).map { stateMapper.map(it) }) { state ->
            liveState.value = state
        }
    }

    /** Stores the list as it stands, picks not yet confirmed included; not while it is still loading. */
    fun storeState(inspectionId: Int, evaluationId: Long, items: List<WheelsUiItem>) {
        if (items.none { it is WheelsUiItem.Loading }) {
            // toList copies the list, so later changes by the caller don't alter the stored
            // params.
            storeUseCase.execute(WheelsConfirmParams(inspectionId, evaluationId, items.toList(), isNetworkConnected = true))
        }
    }
}
