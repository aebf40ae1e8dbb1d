package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.base.BaseViewModel
import app.base.UiMarker
import app.testdrive.TestDriveParams
import app.testdrive.data.DataState
import questionnaire.QuestionNode

/*
 * Members that the performed test-drive page, its view model and reducer call under other names than their classes
 * declare.
 */

/** Publishes [state] as the page's state. */
fun BaseViewModel<UiMarker>.updateState(state: UiMarker) {
    liveState.value = state
}

/** The test drive's page in the host is its inspection's (as the not-performed page's reducer reads it). */
val TestDriveParams.page: Int
    get() = inspectionId

/** The questionnaire's nodes, under the name the state mapper reads. */
val DataState.questions: List<QuestionNode>
    get() = nodes
