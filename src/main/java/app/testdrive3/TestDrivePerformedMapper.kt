/*
 * Reads the performed flag of a stored test drive, treating null as not performed.
 */
package app.testdrive3

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

object TestDrivePerformedMapper : (TestDriveEntity) -> Boolean {
    override fun invoke(testDrive: TestDriveEntity) =
            testDrive.isTestDrivePerformed ?: false
}
