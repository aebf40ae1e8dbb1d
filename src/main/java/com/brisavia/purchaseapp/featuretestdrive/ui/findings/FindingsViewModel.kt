/*
 * Holds the findings page state. obtainData streams loaded questions through the mapper into
 * Success states, while dispatchCommand passes user events through the reducer. In onModelReady
 * the view model registers itself as the reducer's view, so the reducer's side effects reach
 * updateFindings and onShowElbeVo, which hand work to the answers-update and navigation tasks.
 * Until onModelReady runs, those side effects are skipped, though states still change.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.testdrive.AnswersUpdateParams
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import overview.navigation.OverviewItemNavParams
import testdrive.data.FindingsDataState
import testdrive.data.FindingsParams
import testdrive.view.FindingsView

class FindingsViewModel(

  private val useCase: ObservableUseCase<FindingsParams, FindingsDataState>,
  private val findingsUpdateUseCase: ExecutorTask<AnswersUpdateParams>,
  private val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
  private val stateMapper: StateMapper<FindingsDataState, FindingsState>,
  private val stateReducer: FindingsReducer


): BaseViewModel<UiMarker>(), FindingsView {

      override fun initialState(): UiMarker = FindingsState.Initial

      override fun onModelReady() {
          stateReducer.view = this
      }

      override fun updateFindings(params: AnswersUpdateParams) {
          findingsUpdateUseCase.execute(params)
      }

      override fun onShowElbeVo(inspectionId: Int) {
          navigatorUseCase.execute(
              OverviewItemNavParams(
                  resultId = R.id.show_car_pictures
              )
          )
      }

      /** Loads the inspection's findings questions; each load becomes the page's state. */
      fun obtainData(evaluationParams: EvaluationParams) {
          subscribeTo(
              useCase.executeObservable(FindingsParams(evaluationParams.userId, evaluationParams.inspectionId)),
              onNext = { liveState.value = stateMapper.map(it) }
          )
      }

      fun dispatchCommand(command: FindingsEvent) {
          // Commands dispatched while liveState holds null are dropped.
          liveState.value?.let {
              liveState.value = stateReducer.reduce(command)
          }
      }
}
