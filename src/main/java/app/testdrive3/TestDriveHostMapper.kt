/*
 * Wraps each performed status in a TestDriveStatusDataState, so it can serve directly as a mapping
 * function.
 */
package app.testdrive3

import app.testdrive.PerformedStatus
import app.testdrive.TestDriveStatusDataState

object TestDriveHostMapper : (PerformedStatus) -> TestDriveStatusDataState {
    override fun invoke(status: PerformedStatus) = TestDriveStatusDataState(status)
}
