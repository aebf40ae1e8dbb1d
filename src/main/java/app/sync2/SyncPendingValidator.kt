package app.sync2

import app.data.db.DatabaseSyncManager
import app.sync4.SyncListener

/**
 * Groups the database manager and the sync listener that SyncStatusController uses.
 */
class SyncPendingValidator(
    val databaseManager: DatabaseSyncManager,
    val syncServiceManager: SyncListener
) {
}
