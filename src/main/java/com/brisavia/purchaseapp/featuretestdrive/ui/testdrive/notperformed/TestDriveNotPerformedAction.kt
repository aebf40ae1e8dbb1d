/*
 * Actions the not-performed test drive screen sends to its view model, each carrying collected
 * answers to be saved.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.testdrive.TestDriveUpdateAnswersParams

sealed class TestDriveNotPerformedAction {
    data class UpdateAnswers(val params: TestDriveUpdateAnswersParams) : TestDriveNotPerformedAction()
    data class Confirm(val params: TestDriveUpdateAnswersParams) : TestDriveNotPerformedAction()
}
