package app.testdrive.view

import app.testdrive.TestDriveUpdateAnswersParams

/** What the performed test-drive page's reducer asks of its view model. */
interface TestDriveActions {
    /** The answers are complete: the host moves on from the test drive's page ([page] is the inspection's). */
    fun navigateToPage(page: Int)

    fun updateAnswers(params: TestDriveUpdateAnswersParams)
}
