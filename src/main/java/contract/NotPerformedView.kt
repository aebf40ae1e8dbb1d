package contract

import app.testdrive.TestDriveUpdateAnswersParams

/** What the not-performed page's reducer asks of its view model. */
interface NotPerformedView {
    /** The test drive is done: the host moves on from the inspection's test-drive page. */
    fun showTestDrivePage(id: Int)

    fun updateAnswers(params: TestDriveUpdateAnswersParams)
}
