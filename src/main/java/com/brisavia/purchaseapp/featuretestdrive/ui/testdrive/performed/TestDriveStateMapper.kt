/*
 * Turns each data snapshot into a SuccessState with one QuestionItem per question, in the same
 * order; no questions gives an empty SuccessState.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.base.StateMapper
import app.testdrive.items.QuestionItem
import app.testdrive.data.DataState

class TestDriveStateMapper : StateMapper<DataState, TestDriveState> {
    override fun map(dataState: DataState): TestDriveState {
        return TestDriveState.SuccessState(dataState.questions.map { QuestionItem.from(it) })
    }
}
