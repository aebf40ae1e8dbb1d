/*
 * Builds the SUCCESS state by converting each questionnaire node to a QuestionItem, keeping their
 * order; no nodes gives SUCCESS with an empty list.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.base.StateMapper
import items.QuestionItem
import questionnairedata.TestDriveQuestionnaireState

class NotPerformedStateMapper : StateMapper<TestDriveQuestionnaireState, NotPerformedState> {
    override fun map(dataState: TestDriveQuestionnaireState): NotPerformedState {
        return NotPerformedState.SUCCESS(dataState.nodes.map { QuestionItem.map(it) })
    }
}
