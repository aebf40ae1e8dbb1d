package app.db.testdrive

import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import io.reactivex.Maybe

/**
 * The test-drive table's DAO, as TestDriveDaoImpl implements it: rows are keyed by (id, userId).
 */
interface TestDriveDao {
    fun insert(item: TestDriveEntity)

    fun deleteById(entityId: Int, userId: Long)

    fun getById(entityId: Int, userId: Long): TestDriveEntity?

    fun getByIdFlow(entityId: Int, userId: Long): Maybe<TestDriveEntity>

    fun getByIdNow(entityId: Int, userId: Long): TestDriveEntity?
}
