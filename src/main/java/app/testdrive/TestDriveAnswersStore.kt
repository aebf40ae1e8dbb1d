package app.testdrive

import app.data.db.EntityUpdater
import app.db.testdrive.TestDriveDao
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

/**
 * The AnswersUpdateCallback of the test-drive pages: the answers given are stored on the inspection's test-drive
 * record (with whether the test drive took place, finished once they are confirmed) and handed to the sync, as the
 * other sections' confirm steps do (EntityUpdater.saveEntity).
 */
class TestDriveAnswersStore(
    private val entityUpdater: EntityUpdater,
    private val testDriveDao: TestDriveDao,
) : AnswersUpdateCallback {

    override fun onAnswersChanged(params: AnswersUpdateParams) = save(params, finished = false)

    override fun onAnswersConfirmed(params: AnswersUpdateParams) = save(params, finished = true)

    private fun save(params: AnswersUpdateParams, finished: Boolean) {
        val inspectionId = params.params.inspectionId
        val userId = params.params.userId
        val stored = testDriveDao.getByIdNow(inspectionId, userId)
        val entity = stored?.copy(answers = params.answersCollected, finished = finished, isTestDrivePerformed = params.isPerformed)
            ?: TestDriveEntity(
                id = inspectionId,
                userId = userId,
                answers = params.answersCollected,
                finished = finished,
                isTestDrivePerformed = params.isPerformed
            )
        entityUpdater.saveEntity(entity)
    }
}
