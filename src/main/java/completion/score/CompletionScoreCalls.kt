package completion.score

import app.cardetails.dao.CarDetailDao
import app.db.testdrive.TestDriveDao
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity

// The DAO members that CompletionScoreCalculator calls under other names than the DAOs declare them.

/** The inspection's stored car details. */
fun CarDetailDao.findByKey(inspectionId: Int, userId: Long): CarDetailEntity? = getCarDetail(inspectionId, userId)

/** The inspection's stored test drive. */
fun TestDriveDao.findByKey(inspectionId: Int, userId: Long): TestDriveEntity? = getById(inspectionId, userId)
