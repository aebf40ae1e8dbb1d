/*
 * Keeps per-file media sync rows for an inspection and user. startSync adds a RUNNING row for a
 * local path, markInProgress and markSynced rewrite the status of the matching rows, and
 * findDoneStatus looks for a row that is already DONE. The status text comes from toSyncDataStatus
 * at the end of the file.
 */
package app.mediasync

import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase

class MediaSyncRepository(
        val local: PurchaseLocalAppDatabase,
        val pending: DatabaseApi,
        private val syncDataManager: SyncDataManager
) {

    fun startSync(inspectionId: Int, syncUserId: Long, localPath: String) {
        // An empty path writes no row.
        if (localPath.isEmpty()) return

        // The remote path starts empty, and markSynced fills it in later.
        local.mediaSyncDao().saveSyncStatus(MediaSyncStatus(
                id = 0,
                localPath = localPath,
                remotePath = "",
                inspectionId = inspectionId,
                userId = syncUserId,
                syncStatus = "RUNNING"))
    }

    /**
     * Code 2 becomes IN_PROGRESS; the empty remote path keeps each row's current one.
     */
    fun markInProgress(inspectionId: Int, syncUserId: Long, localPathPattern: String) =
            updateSyncStatus(inspectionId, syncUserId, 2, localPathPattern, "")

    fun markSynced(inspectionId: Int, syncUserId: Long, localPathPattern: String, remotePath: String) =
            updateSyncStatus(inspectionId, syncUserId, 3, localPathPattern, remotePath)

    // syncStatus is a numeric code, turned into the stored status text by toSyncDataStatus()
    private fun updateSyncStatus(inspectionId: Int, syncUserId: Long, syncStatus: Int, localPathPattern: String, remotePath: String) {
        if (localPathPattern.isEmpty()) return

        // For "a#b#c" the pieces are a, b and c, and rows are matched on "b"; a pattern without
        // '#' is used whole.
        val splits: List<String> = localPathPattern.split("#")
        val path = if (splits.size < 2) localPathPattern else splits[1]

        local.mediaSyncDao()
                .getSyncStatuses(inspectionId, syncUserId, path)
                ?.forEach {
                    if (it != null) {
                        // Each matched row is rewritten under its own id, and null rows are
                        // skipped.
                        local.mediaSyncDao().saveSyncStatus(MediaSyncStatus(
                                id = it.id,
                                localPath = it.localPath,
                                remotePath = if (remotePath.isEmpty()) it.remotePath else remotePath,
                                inspectionId = it.inspectionId,
                                userId = it.userId,
                                syncStatus = syncStatus.toSyncDataStatus())
                        )
                    }
                }
    }

    /**
     * Returns the first DONE row for the given path, or null if there is none.
     */
    fun findDoneStatus(inspectionId: Int, syncUserId: Long, it: String?): MediaSyncStatus? {
        return local.mediaSyncDao().getSyncStatuses(inspectionId, syncUserId, it)?.find { it?.syncStatus == "DONE" }
    }
}

/**
 * The stored text of a numeric sync status: 2 is in progress, 3 is done.
 */
private fun Int.toSyncDataStatus(): String = when (this) {
    // Codes other than 2 and 3 give RUNNING, the same status startSync writes.
    2 -> "IN_PROGRESS"
    3 -> "DONE"
    else -> "RUNNING"
}
