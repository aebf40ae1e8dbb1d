/*
 * Drives the performed test-drive page. obtainData subscribes to the questionnaire stream, maps
 * each emission to a SuccessState and maps any error to ErrorState. User commands go through
 * dispatch to the reducer, which calls back into this class as TestDriveActions to navigate or
 * save answers. onModelReady must run before dispatch for those callbacks to take effect, because
 * it attaches this instance to the reducer.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.testdrive.view.TestDriveActions
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.base.StateMapper
import app.testdrive.TestDriveUpdateAnswersParams
import app.navigation.NavigationRequest
import app.testdrive.data.DataState
import app.testdrive.data.Params

class TestDriveViewModel(
    private val useCase: ObservableUseCase<Params, DataState>,
    private val answersUpdateUseCase: ExecutorTask<TestDriveUpdateAnswersParams>,
    private val navUseCase: ExecutorTask<NavigationRequest>,
    private val stateMapper: StateMapper<DataState, TestDriveState>,
    private val stateReducer: TestDriveStateReducer
) :
    BaseViewModel<UiMarker>(), TestDriveActions {

    override fun onModelReady() {
        stateReducer.view = this
    }

    override fun initialState(): UiMarker = TestDriveState.InitialState

    /** Loads the questionnaire for the page's user and inspection; its rows become the page's state. */
    fun obtainData(params: Params) =
        subscribeTo(useCase.executeObservable(params), onNext = { updateState(stateMapper.map(it)) },
            onError = TestDriveErrorHandler(this))

    override fun navigateToPage(page: Int) {
        // The page number comes from the confirm command's params, and the source screen name is
        // fixed for this page.
        navUseCase.execute(NavigationRequest(page = page, sourceScreenName = "testDrive_page_testDrive"))
    }

    override fun updateAnswers(params: TestDriveUpdateAnswersParams) {
        answersUpdateUseCase.execute(params)
    }

    fun dispatch(command: TestDrivePerformedAction) {
        // Commands are only reduced once a state has been published
        if (liveState.value != null) {
            // Publishing the reduced state lets the page react to Navigating, Incomplete or
            // AnswersUpdated after the side effect has already been started.
            stateReducer.reduce(command).also {
                updateState(it)
            }
        }
    }

}
