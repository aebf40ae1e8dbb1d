/*
 * Turns user commands into the next page state and hands any side effects to the attached view. A
 * confirm either navigates or reports the page as incomplete, and an answer update is passed on
 * and acknowledged.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.testdrive.view.TestDriveActions
import app.base.StateReducer

class TestDriveStateReducer : StateReducer<TestDrivePerformedAction, TestDriveState>() {

    override fun computeState(
        command: TestDrivePerformedAction,
        state: TestDriveState?
    ): TestDriveState {
        return when (command) {
            is TestDrivePerformedAction.ConfirmAction -> {
                // Navigation depends only on whether the answer params allow confirming; the
                // previous state is never read.
                if (command.params.answerUpdateParams.confirmAvailable) {
                    view?.navigateToPage(command.params.answerUpdateParams.params.page)
                    TestDriveState.NavigatingState
                } else {
                    TestDriveState.IncompleteState
                }
            }
            is TestDrivePerformedAction.UpdateAnswersAction -> {
                view?.updateAnswers(command.params)
                TestDriveState.AnswersUpdatedState
            }
        }
    }

    /**
     * Stays null until the view model attaches itself in onModelReady; while it is null, commands
     * still produce states but trigger no navigation or answer update.
     */
    var view: TestDriveActions? = null
}
