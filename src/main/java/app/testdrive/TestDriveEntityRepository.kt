package app.testdrive

import app.data.db.EntityUpdater
import app.db.testdrive.TestDriveDao
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import io.reactivex.Maybe

/**
 * The TestDriveRepository that the test drive's answers use cases and timer read and write through (nothing in the
 * tree implemented it): the inspection's test-drive record of the test_drive table as the app's TestDrive. A changed
 * test drive is saved through the entity updater (pending, then synced), as the other test-drive writes are; an
 * unchanged one is stored in the local database only.
 */
class TestDriveEntityRepository(
    private val testDriveDao: TestDriveDao,
    private val entityUpdater: EntityUpdater,
) : TestDriveRepository {

    override fun updateTestDrive(testDrive: TestDrive, wasChanges: Boolean, restart: Boolean?) {
        val stored = testDriveDao.getByIdNow(testDrive.inspectionId, testDrive.userId)
        val entity = TestDriveEntity(
            id = testDrive.inspectionId,
            userId = testDrive.userId,
            mutationId = stored?.mutationId ?: 0,
            duration = testDrive.duration,
            answers = testDrive.answers,
            startImage = testDrive.startImage,
            finishImage = testDrive.finishImage,
            startTime = testDrive.startTime,
            endTime = testDrive.endTime,
            finished = testDrive.finished,
            resetTestDrive = restart ?: testDrive.restart,
            isTestDrivePerformed = testDrive.isPerformed,
        )
        if (wasChanges) entityUpdater.saveEntity(entity) else testDriveDao.insert(entity)
    }

    override fun getTestDrive(testDriveParams: TestDriveParams): TestDrive? =
        testDriveDao.getByIdNow(testDriveParams.inspectionId, testDriveParams.userId)?.let(::toTestDrive)

    override fun observeTestDrive(testDriveParams: TestDriveParams): Maybe<TestDrive> =
        testDriveDao.getByIdFlow(testDriveParams.inspectionId, testDriveParams.userId).map(::toTestDrive)

    private fun toTestDrive(entity: TestDriveEntity) = TestDrive(
        userId = entity.userId,
        inspectionId = entity.id,
        duration = entity.duration,
        startImage = entity.startImage,
        finishImage = entity.finishImage,
        startTime = entity.startTime,
        endTime = entity.endTime,
        finished = entity.finished,
        answers = ArrayList(entity.answers.orEmpty()),
        restart = entity.resetTestDrive,
        isPerformed = entity.isTestDrivePerformed,
    )
}
