/*
 * Defines the fixed set of page states the view model can publish; only SuccessState carries data,
 * the question rows to show.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.base.UiMarker
import app.testdrive.items.QuestionItem

sealed class TestDriveState: UiMarker {
    object InitialState: TestDriveState()
    object AnswersUpdatedState: TestDriveState()
    data class SuccessState(val list: List<QuestionItem>) : TestDriveState() {
        /**
         * Prints under the label SUCCESS rather than the class name, followed by the rows.
         */
        override fun toString(): String = "SUCCESS(list=$list)"
    }
    object ErrorState : TestDriveState()
    object IncompleteState : TestDriveState()
    object NavigatingState : TestDriveState()
}
