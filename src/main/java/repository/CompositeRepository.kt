package repository

import app.db.testdrive.TestDriveDao
import app.testdrive.PerformedStatus
import app.testdrive.TestDriveParams
import app.testdrive.TestDriveSource
import io.reactivex.Observable

/**
 * Whether the inspection's test drive took place, from its stored record (the test_drive table): performed, not
 * performed, or not selected while no record or no answer is stored.
 */
class CompositeRepository(private val testDriveDao: TestDriveDao) : TestDriveSource {

    override fun observeTestDriveData(testDriveParams: TestDriveParams): Observable<PerformedStatus> =
        testDriveDao.getByIdFlow(testDriveParams.inspectionId, testDriveParams.userId)
            .map { entity ->
                when (entity.isTestDrivePerformed) {
                    true -> PerformedStatus.PERFORMED
                    false -> PerformedStatus.NOT_PERFORMED
                    null -> PerformedStatus.NOT_SELECTED
                }
            }
            .defaultIfEmpty(PerformedStatus.NOT_SELECTED)
            .toObservable()
}
