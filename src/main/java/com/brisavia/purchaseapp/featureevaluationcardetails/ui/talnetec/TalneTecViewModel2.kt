/*
 * Drives the car-details screen, starting in Initial. After onModelReady, it is the reducer's
 * listener, so an ObtainData command reaches onInspectionSelected. That method subscribes to the
 * car-info use case with the inspection and user ids, maps each result to a SUCCESS state and
 * pushes it to liveState. Clearing detaches the listener before the base cleanup runs.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import cardetails.CarDetailParams
import carinfo.CarInfoResult
import evaluation.EvaluationParams
import talnetec.ui.OnInspectionChangedListener

class TalneTecViewModel2(
  private val talneTecUseCase: ObservableUseCase<CarDetailParams, CarInfoResult>,
  private val navigatorUseCase: ExecutorTask<EvaluationParams>,
  private val stateReducer: TalneTecStateReducer,
  private val viewStateMapper: TalneTecViewStateMapper
) : BaseViewModel(), OnInspectionChangedListener {

  override fun initViewState(): UiMarker = TalneTecState.Initial

  override fun onInspectionSelected(inspectionId: Int, userId: Long) {
    subscribe(
      talneTecUseCase.executeObservable(CarDetailParams(inspectionId, userId)),
      { result ->
        val state = viewStateMapper.mapState(result)
        liveState.l(state)
      }
    )
  }

  override fun onCleared() {
    // Dropping the reference stops the reducer from calling back into this cleared view model.
    stateReducer.listener = null
    super.onCleared()
  }

  override fun onModelReady() {
    stateReducer.listener = this
  }

}
