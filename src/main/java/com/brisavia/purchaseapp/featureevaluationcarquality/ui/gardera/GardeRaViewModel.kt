package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.dordetix.VelraVioDordeTix
import belnovik.GardeRaDataState
import belnovik.GardeRaGetParams
import belnovik.GardeRaSaveParams
import jalvanor.GardeRaViewListener
import app.base.subscribe
import io.reactivex.Observable

class GardeRaViewModel(
    private val getUseCase: ObservableUseCase<GardeRaGetParams, GardeRaDataState>,
    private val saveUseCase: ExecutorTask<GardeRaSaveParams>,
    private val confirmUseCase: ExecutorTask<GardeRaSaveParams>,
    private val navUseCase: ExecutorTask<VelraVioDordeTix>,
    private val stateReducer: GardeRaReducer,
    private val stateMapper: StateMapper<GardeRaDataState, GardeRaState>,
) : BaseViewModel<GardeRaState>(), GardeRaViewListener {

    override fun initialState(): GardeRaState = GardeRaState.Loading

    override fun onModelReady() {
        // Registers itself here so that reducer side effects are routed to the use cases below.
        stateReducer.listener = this
    }

    // Commands are ignored until a state has been published
    fun dispatch(command: GardeRaAction) {
        // While no value is set, the action is dropped before the reducer runs, so no use case
        // executes.
        liveState.value ?: return
        liveState.setValue(stateReducer.reduce(command))
    }

    /**
     * Each callback simply hands its parameters to the matching use case and does nothing else.
     */
    override fun onAreaSelected(params: GardeRaSaveParams) {
        saveUseCase.execute(params)
    }

    override fun onItemUpdated(params: GardeRaSaveParams) {
        confirmUseCase.execute(params)
    }

    override fun onNavigate(params: VelraVioDordeTix) {
        navUseCase.execute(params)
    }

    /** The paint-thickness data of an inspection, as the screen reads it (the get use case). */
    val useCase: ObservableUseCase<GardeRaGetParams, GardeRaDataState> get() = getUseCase

    /** Subscribes to [live]; each data state goes to [observer] (GardeRaUpdateObserver). */
    fun observe(live: Observable<GardeRaDataState>, observer: (GardeRaDataState) -> Unit) = subscribe(live, observer)

    /** A data state becomes the screen's state through the mapper (SUCCESS with its sides). */
    fun onDataChanged(dataState: GardeRaDataState) = liveState.setValue(stateMapper.map(dataState))

    override fun onCleared() {
        // Detached before super.onCleared so that a reducer held elsewhere stops calling into a
        // cleared view model.
        stateReducer.listener = null
        super.onCleared()
    }
}
