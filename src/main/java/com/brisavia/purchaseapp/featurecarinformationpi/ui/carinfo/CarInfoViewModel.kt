package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.carinfo2.CarInfoDataState
import app.carinfo2.CarInfoParams
import app.carinfo2.SaveCarInfoParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase

/**
 * The use case reads CarInfoDataState, the mapper turns it into CarInfoState, and updateUseCase
 * takes save params.
 */
class CarInfoViewModel(
    private val useCase: ObservableUseCase<CarInfoParams, CarInfoDataState>,
    val updateUseCase: ExecutorTask<SaveCarInfoParams>,
    private val stateMapper: StateMapper<CarInfoDataState, CarInfoState>
) : BaseViewModel<UiMarker>() {
    /**
     * The screen starts in Empty; only Success carries items.
     */
    override fun initialState(): UiMarker = CarInfoState.Empty

    /** Loads the inspection's car info rows; each load is mapped by [stateMapper] and becomes the tab's state. */
    fun obtainData(params: CarInfoParams) {
        subscribeTo(useCase.executeObservable(params).map { stateMapper.map(it) }, onNext = { liveState.emit(it) })
    }
}
