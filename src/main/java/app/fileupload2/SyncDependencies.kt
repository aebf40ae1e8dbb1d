/*
 * Applies an upload result to pending sync data. It finds the pending file input whose mutation id
 * matches the response and passes it to the dispatcher with both URLs. It then calls
 * rejectRemoteMedia for every pending entity and finally asks the caller to restart sync.
 */
package app.fileupload2

import app.data.db.DatabaseSyncManager
import app.inspection10.SyncDispatcher
import app.mediasync.FileInputDao
import app.sync4.SyncParams
import app.sync4.SyncParamsStockHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.file.SyncException
import tortatec.validation.RemoteMediaValidator

class SyncDependencies(
    val appDatabase: DatabaseSyncManager,
    val mutationValidator: RemoteMediaValidator,
    val localMediaManager: SyncDispatcher
) {
    // responseId has the form "<syncTargetId>#<requestUrl>"
    @Synchronized
    fun process(
        responseId: String,
        url: String,
        restartCallback: (SyncParams) -> Unit,
        syncParams: SyncParams
    ) {
        // Splitting on the first "#" only, so a URL containing "#" is kept whole
        // as parts[1] and used as requestUrl.
        val parts = responseId.split("#", limit = 2)
        // An id without "#", such as "42", yields only one part and throws SyncException.
        if (parts.size < 2) {
            throw SyncException
        }
        val syncTargetId = parts[0]
        val requestUrl = parts[1]
        // toLong throws NumberFormatException for a non-numeric prefix, outside the try. When no
        // file input matches, updateSyncTarget is simply skipped.
        val fileInput = appDatabase.loadPendingEntities(syncParams)
            .filterIsInstance<FileInputDao>()
            .firstOrNull { it.mutationId == syncTargetId.toLong() }
        if (fileInput != null) {
            localMediaManager.updateSyncTarget(url, requestUrl, fileInput)
        }
        // A failure from any rejection or from the callback is caught and printed, not rethrown. A
        // rejection failure also means the restart never runs.
        try {
            for (syncEntity in appDatabase.loadPendingEntities(syncParams)) {
                mutationValidator.rejectRemoteMedia(syncEntity, SyncParamsStockHolder(syncParams, ""), null)
            }
            restartCallback.invoke(syncParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
