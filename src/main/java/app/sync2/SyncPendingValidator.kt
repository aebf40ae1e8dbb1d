package app.sync2

import app.data.db.DatabaseSyncManager
import app.sync4.SyncListener
import app.sync4.SyncParams

/**
 * Groups the database manager and the sync listener that SyncStatusController uses.
 */
class SyncPendingValidator(
    val databaseManager: DatabaseSyncManager,
    val syncServiceManager: SyncListener
) {

    /**
     * Whether entities of this inspection still wait for upload, read the same way
     * SyncStatusController checks them before it starts a sync.
     */
    fun hasPendingPictures(syncParams: SyncParams): Boolean =
        databaseManager.loadPendingEntities(syncParams).isNotEmpty()

    /**
     * Starts the sync of this inspection again through the sync listener.
     */
    fun restartSync(syncParams: SyncParams) {
        syncServiceManager.onResult(syncParams)
    }
}
