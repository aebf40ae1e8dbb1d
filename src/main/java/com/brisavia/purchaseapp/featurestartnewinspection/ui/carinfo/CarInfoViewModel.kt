/*
 * Holds the use cases that the car info fragment drives. Loading runs the observable use case,
 * stores each result in liveData and posts the mapped view state. The saving, tab lookup and
 * navigation use cases are exposed for the fragment to call directly. The screen starts in Initial
 * until a load succeeds.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import app.base.pi.BaseViewModel
import app.base.UiMarker
import app.carinfo.CarInfoDataState
import app.carinfo.CarInfoParams
import app.carinfo.SaveCarInfoParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.base.StateMapper
import app.tab.PITab
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState

class CarInfoViewModel(
        val useCase: ObservableUseCase<CarInfoParams, CarInfoDataState>,
        val updateUseCase: ExecutorTask<SaveCarInfoParams>,
        private val stateMapper: StateMapper<CarInfoDataState, CarInfoViewState>,
        val sendActionResultUseCase: ExecutorTask<StartInspectionNavDateState>,
        val getPITabUseCase: ParamSuspendProducer<CarInfoParams, Result<PITab>>
) : BaseViewModel()
{
    override fun initialState(): UiMarker {
        return CarInfoViewState.Initial
    }

    fun loadCarInfo(params: CarInfoParams) {
        // Each successful emission is mapped before posting, so after Initial the fragment only
        // receives SUCCESS states.
        subscribe(obtainData(params), { postViewState(stateMapper.map(it)) })
    }

    // Loads the car info and keeps the latest data state in liveData.
    private fun obtainData(params: CarInfoParams) =
        useCase(params).doOnSuccess { liveData.value = it }
}
