/*
 * Backs the not-performed screen: actions enter through dispatch, the reducer's result becomes the
 * live state, and the reducer calls back here as its NotPerformedView to run use cases. The
 * reducer link is set in onModelReady and dropped in onCleared, so actions dispatched outside that
 * window change state without side effects.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import contract.NotPerformedView
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import navigation.NavigationRequest
import overview.navigation.OverviewItemNavParams
import questionnairedata.TestDriveQuestionnaireParams
import questionnairedata.TestDriveQuestionnaireState
import app.testdrive.TestDriveUpdateAnswersParams

class NotPerformedViewModel(val useCase: ObservableUseCase<TestDriveQuestionnaireParams, TestDriveQuestionnaireState>,
                            val answersUpdateUseCase: ExecutorTask<TestDriveUpdateAnswersParams>,
                            val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
                            val navUseCase: ExecutorTask<NavigationRequest>,
                            val stateMapper: StateMapper<TestDriveQuestionnaireState, NotPerformedState>,
                            val stateReducer: NotPerformedReducer) : BaseViewModel<UiMarker>(), NotPerformedView {

    override fun initialState(): UiMarker = NotPerformedState.INITIAL

    override fun onModelReady() {
        stateReducer.view = this
    }

    /**
     * Does nothing while liveState holds no value; otherwise the reducer's returned state replaces
     * the current one.
     */
    fun dispatch(command: TestDriveNotPerformedAction) {
        liveState.value?.let {
            liveState.value = stateReducer.reduce(command)
        }
    }

    override fun showTestDrivePage(id: Int) {
        // The navigation request runs first, then the overview result aimed at the car-pictures
        // destination; both run only for a Confirm whose unanswered collection is non-empty.
        navUseCase.execute(NavigationRequest(id, "testDrive_page_testDrive", 0L))
        navigatorUseCase.execute(OverviewItemNavParams(hostDestination = R.id.show_car_pictures))
    }

    override fun onCleared() {
        stateReducer.view = null
        super.onCleared()
    }

    override fun updateAnswers(params: TestDriveUpdateAnswersParams) {
        answersUpdateUseCase.execute(params)
    }
}
