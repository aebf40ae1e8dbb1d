/*
 * Turns each not-performed action into the next screen state and calls back into the attached view
 * for side effects. Confirm depends only on the unanswered collection, while UpdateAnswers always
 * forwards its params and yields NAVIGATED. The currentState argument is never read.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.base.StateReducer
import contract.NotPerformedView

class NotPerformedReducer : StateReducer<TestDriveNotPerformedAction, NotPerformedState>() {

    /**
     * Set and cleared by the view model. While it is null, actions still return states but trigger
     * no navigation or update.
     */
    var view: NotPerformedView? = null

    override fun computeState(command: TestDriveNotPerformedAction, currentState: NotPerformedState?): NotPerformedState {
        return when (command) {
            is TestDriveNotPerformedAction.Confirm -> {
                val unanswered = command.params.answerUpdateParams.unanswered
                // A missing or empty collection fails; otherwise the test drive page is opened
                if (unanswered.isNullOrEmpty()) {
                    NotPerformedState.FAILED
                } else {
                    view?.showTestDrivePage(command.params.answerUpdateParams.testDrive.id)
                    NotPerformedState.SUBMITTED
                }
            }

            is TestDriveNotPerformedAction.UpdateAnswers -> {
                view?.updateAnswers(command.params)
                NotPerformedState.NAVIGATED
            }
        }
    }
}
