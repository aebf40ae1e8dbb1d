package app.inspection.ui

import app.data.db.EntityUpdater
import app.db.testdrive.TestDriveDao
import org.koin.dsl.module

/**
 * The test drive's storage for the test-drive host's pages: the local database's test_drive DAO.
 */
val testDrivePersistenceModule = module {
    single<TestDriveDao> { get<EntityUpdater>().appDatabaseManager.local.testDriveDao() }
}
