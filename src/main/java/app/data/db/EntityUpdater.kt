package app.data.db

import app.sync4.SyncParams
import app.sync4.SyncListener
import app.mediasync.SyncDataManager
import app.mediasync.SyncEntity

class EntityUpdater internal constructor(
    val appDatabaseManager: DatabaseSyncManager,
    internal val syncServiceManager: SyncListener
) {
    /**
     * Stamps the entity with the current time, stores it as pending, removes it from the confirmed and local stores,
     * notifies the listener, then starts a sync.
     */
    fun saveEntity(entity: SyncEntity) {
        val reference = ::triggerSync
        entity.setEntityKey(System.currentTimeMillis())
        appDatabaseManager.savePending(entity)
        SyncDataManager.deleteEntity(entity, appDatabaseManager.confirmDatabase)
        SyncDataManager.deleteEntity(entity, appDatabaseManager.localDatabase)
        appDatabaseManager.syncListener?.onSyncCompleted()
        // The true flag is passed only from this path.
        reference.invoke(SyncParams(entity.id, entity.userId, true))
    }

    fun triggerSync(params: SyncParams) {
        // Pending records are checked first, confirmed ones only when nothing is pending
        var entityIds = SyncDataManager.getSyncEntityIds(params, appDatabaseManager.pendingDatabase)
        if (entityIds.isEmpty()) {
            entityIds = SyncDataManager.getSyncEntityIds(params, appDatabaseManager.confirmDatabase)
        }
        // No matching ids in either store means there is nothing to sync, so the result callback
        // is skipped.
        if (entityIds.isEmpty()) {
            return
        }
        syncServiceManager.onResult(params)
    }
}
