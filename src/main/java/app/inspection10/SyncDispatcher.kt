package app.inspection10

import app.data.db.DatabaseSyncManager
import app.mediasync.FileInputDao
import app.mediasync.FileMutationDao

/**
 * Points the sync targets of an uploaded file at the url the upload returned, and stores them, so that
 * the next sync sends the remote url instead of the local file.
 */
class SyncDispatcher(val appDatabase: DatabaseSyncManager) {

    /** The file input uploaded to [requestUrl] now lives at [url]. */
    fun updateSyncTarget(url: String, requestUrl: String, fileInput: FileInputDao) {
        fileInput.updateLocalPath(url, requestUrl)
        appDatabase.savePending(fileInput)
    }

    /**
     * The mutation's file at [localPath] now lives at [url]; a mutation reloaded from the server
     * names the file by its last path segment only.
     */
    fun scheduleSync(url: String, localPath: String, mutation: FileMutationDao, updateLastPathSegment: Boolean) {
        val oldPath = if (updateLastPathSegment) localPath.substringAfterLast('/') else localPath
        mutation.updateRemotePath(url, oldPath)
        appDatabase.savePending(mutation)
    }
}
