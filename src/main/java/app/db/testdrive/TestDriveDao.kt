package app.db.testdrive

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

/**
 * Room access to the test drive of an inspection, keyed by inspection id and user id.
 */
interface TestDriveDao {
    fun getTestDrive(inspectionId: Int, userId: Long): TestDriveEntity?

    fun deleteTestDrive(entity: TestDriveEntity)

    fun deleteByInspection(inspectionId: Int, userId: Long)
}
