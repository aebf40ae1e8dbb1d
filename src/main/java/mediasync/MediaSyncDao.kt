package mediasync

import app.mediasync.MediaSyncStatus

/**
 * Room access to the sync status rows of media files (one row per local file of an inspection).
 */
interface MediaSyncDao {
    fun saveSyncStatus(status: MediaSyncStatus)

    fun getSyncStatuses(inspectionId: Int, userId: Long, localPath: String?): List<MediaSyncStatus?>?
}
