package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import app.testdrive.TestDriveUpdateAnswersParams

sealed class TestDrivePerformedAction {
    /** Sent from the confirm button: the host moves on when the answers are complete. */
    data class ConfirmAction(val params: TestDriveUpdateAnswersParams) : TestDrivePerformedAction()

    /** Saves the answers as they are. */
    data class UpdateAnswersAction(val params: TestDriveUpdateAnswersParams) : TestDrivePerformedAction()
}
