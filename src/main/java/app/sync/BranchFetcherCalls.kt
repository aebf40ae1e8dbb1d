package app.sync

import app.appointments.dao.BranchDao
import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

/*
 * BranchFetcher reads the branch under other names than EntityUpdater and BranchDao declare: the database
 * holder is EntityUpdater's appDatabaseManager, and getBranch is the stored branch of that id (the DAO's
 * observeBranchById, read on the IO dispatcher that ApolloFeatureRepository runs it on), or null.
 */

internal val EntityUpdater.holder: DatabaseSyncManager get() = appDatabaseManager

internal fun BranchDao.getBranch(branchId: Int): BranchEntity? = observeBranchById(branchId).blockingGet()
