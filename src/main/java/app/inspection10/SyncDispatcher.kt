package app.inspection10

import app.data.db.DatabaseSyncManager
import app.mediasync.FileInputDao
import app.mediasync.FileMutationDao
import app.mediasync.SyncDataManager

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
     * The mutation's file at [localPath] now lives at [url]. A pending mutation is stored in pending; the local row's
     * mutation ([updateLastPathSegment]), which names the file by its full path or, reloaded from the server, by its
     * last path segment only, is stored in the local database, which the page and the next sync read.
     */
    fun scheduleSync(url: String, localPath: String, mutation: FileMutationDao, updateLastPathSegment: Boolean) {
        val oldPath = if (updateLastPathSegment) localPath.substringAfterLast('/') else localPath
        mutation.updateRemotePath(url, oldPath)
        if (updateLastPathSegment) {
            mutation.updateRemotePath(url, localPath)
            SyncDataManager.saveEntity(mutation, appDatabase.local)
        } else {
            appDatabase.savePending(mutation)
        }
    }
}
