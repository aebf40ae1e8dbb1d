/*
 * Acts as both the screen's state holder and the reducer's listener: commands go through the
 * reducer, which calls back here to run the fetch, save and navigation-result use cases. Fetched
 * data is mapped to view states and written to liveState. The listener link is set in onModelReady
 * and cleared in onCleared, so the reducer never calls back into a cleared model.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import app.carinfo4.PlaybackListener
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

class CarInfoViewModel(
    private val useCase: ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>,
    private val updateUseCase: ExecutorTask<SaveCarInfoParams>,
    private val sendActionResultUseCase: ExecutorTask<StartInspectionNavDateState>,
    private val stateMapper: StateMapper<CreateCarInfoDataState, CarInfoViewState>,
    private val stateReducer: CarInfoReducer
) : BaseViewModel<UiMarker>(), PlaybackListener {
    override fun onPositionChanged(
        subSection: Int,
        navigationSection: Int,
        navigationSubSection: Int
    ) {
        // The first argument carries the inspection id passed by the reducer; 101 is sent as is,
        // alongside both navigation targets.
        sendActionResultUseCase.execute(
            StartInspectionNavDateState(
                subSection,
                101,
                navigationSection,
                navigationSubSection
            )
        )
    }

    override fun onItemSelected(params: SaveCarInfoParams) {
        updateUseCase.execute(params)
    }

    override fun onEventReceived(params: CreateCarInfoParams) {
        val observable = useCase.executeObservable(params).map { stateMapper.map(it) }
        observe(observable, {
            liveState.value = it
        })
    }

    override fun initialState(): UiMarker {
        return CarInfoViewState.IdleState
    }

    override fun onCleared() {
        stateReducer.listener = null
        super.onCleared()
    }

    override fun onModelReady() {
        stateReducer.listener = this
    }

    fun dispatch(command: CreateCarInfoCommand) {
        // Commands are ignored while liveState holds null; otherwise its value is replaced with
        // the reducer's result.
        liveState.value?.let {
            liveState.value = stateReducer.reduce(command)
        }
    }
}
