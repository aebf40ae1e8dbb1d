/*
 * Processes image upload broadcast intents. A result marks the image synced, rewrites the matching
 * local mutations to the remote URL, revalidates pending images and restarts sync. An error marks
 * the request in progress, publishes a failed SyncParams and broadcasts an error sync state. A
 * null intent or missing extras is ignored. A missing action, an unknown action or a missing
 * required string extra throws. Result processing holds a lock on the controller's
 * ImageSyncComponents.
 */
package app.imagesync2

import android.content.Intent
import app.mediasync.FileMutationDao
import app.mediasync.SyncDataManager
import app.sync2.SyncParamsWrapper
import app.sync2.SyncState
import app.sync4.SyncParams
import app.sync4.SyncParamsStockHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.image.SyncException
import inspection.sync.ImageRestartCallback

class ImageUploadResultHandler(
        private val owner: ImageSyncController,
        private val restartCallback: ImageRestartCallback
) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        intent ?: return
        // A null action and any action other than the two below both throw
        // IllegalArgumentException.
        when (intent.action ?: throw IllegalArgumentException("Action not defined")) {
            "IMAGE_UPLOAD_RESULT_ACTION" -> {
                with(intent.extras ?: return) {
                    val responseId = getString("IMAGE_UPLOAD_RESPONSE_ID_KEY")
                            ?: throw ResultNotDeliveredException("IMAGE_UPLOAD_RESPONSE_ID_KEY")
                    val url = getString("IMAGE_UPLOAD_RESULT_URL_KEY")
                            ?: throw ResultNotDeliveredException("IMAGE_UPLOAD_RESULT_URL_KEY")
                    // Absent int and long extras read as 0 instead of failing, so only the string
                    // keys are enforced.
                    val inspectionId = getInt("IMAGE_UPLOAD_INSPECTION_ID_KEY")
                    val userId = getLong("IMAGE_UPLOAD_USER_ID_KEY")
                    this@ImageUploadResultHandler.owner.mediaSyncDataManager.markSynced(inspectionId, userId, responseId, url)
                    imageQueueManager(inspectionId, userId, responseId, url)
                }
            }
            "IMAGE_UPLOAD_ERROR_ACTION" -> {
                with(intent.extras ?: return) {
                    val inspectionId = getInt("IMAGE_UPLOAD_INSPECTION_ID_KEY")
                    val userId = getLong("IMAGE_UPLOAD_USER_ID_KEY")
                    val requestKey = getString("IMAGE_UPLOAD_ERROR_REQUEST_KEY")
                            ?: throw ResultNotDeliveredException("IMAGE_UPLOAD_ERROR_REQUEST_KEY")
                    owner.mediaSyncDataManager.markInProgress(inspectionId, userId, requestKey)
                    owner.failedNotificationManager.imageUploadFailedSubject.onNext(
                            SyncParams(getInt("IMAGE_UPLOAD_INSPECTION_ID_KEY"), getLong("IMAGE_UPLOAD_USER_ID_KEY"), true)
                    )
                    // SyncParamsWrapper takes the user id first, unlike SyncParams, which takes
                    // the inspection id first.
                    owner.syncStatusManager.broadcast(
                            SyncState.ErrorState(
                                    SyncParamsWrapper(getLong("IMAGE_UPLOAD_USER_ID_KEY"), getInt("IMAGE_UPLOAD_INSPECTION_ID_KEY")),
                                    "Image sync failed"
                            )
                    )
                }
            }
            else -> throw IllegalArgumentException("Action not defined")
        }
    }

    private fun imageQueueManager(
            inspectionId: Int,
            userId: Long,
            responseId: String,
            url: String
    ) {
        val syncParams = SyncParams(inspectionId, userId, true)

        // Locking on the shared components serializes concurrent results, so that pending-entity
        // reads and path rewrites from two uploads do not interleave.
        synchronized(owner.imageQueueManager) {
            // we are about to parse response id (mutationId#localPath), if it looks wrong => crash
            val (mutationId, localPath) = responseId.split("#", limit = 2).takeIf { it.size >= 2 }
                    ?: throw SyncException

            // fetch pending from db and overwrite image path with remote url
            with(owner.imageQueueManager) {
                // Example: response id "42#/img/a.jpg" gives mutation 42 and path "/img/a.jpg";
                // "a#b#c" splits once into "a" and "b#c". Only the first pending file mutation
                // whose id is 42 is rewritten here, with updateLastPathSegment false. A
                // non-numeric id makes toLong throw NumberFormatException once a file mutation is
                // compared.
                appDatabase.loadPendingEntities(syncParams).filterIsInstance<FileMutationDao>()
                        .firstOrNull { it.mutationId == mutationId.toLong() }?.let { matchingMutation ->
                            localMediaManager.scheduleSync(url, localPath, matchingMutation, updateLastPathSegment = false)
                        }

                // in case local entities were already reloaded from server
                with(appDatabase) {
                    // This lookup and the pending one can both match, so one upload may schedule
                    // two rewrites; this one passes updateLastPathSegment true.
                    SyncDataManager.getSyncEntities(syncParams, localDatabase).filterIsInstance<FileMutationDao>()
                            .firstOrNull { it.mutationId == mutationId.toLong() }?.let { mutationComingFromServer ->
                                localMediaManager.scheduleSync(url, localPath, mutationComingFromServer, updateLastPathSegment = true)
                            }
                }

                // remove invalid images and only then trigger syncing
                try {
                    // Pending entities are reloaded here, after the rewrites above, rather than
                    // reused from the earlier read.
                    appDatabase.loadPendingEntities(syncParams).forEach {
                        mutationValidator.rejectExistingLocalImages(it, SyncParamsStockHolder(syncParams, ""), null)
                    }
                    // Skipped if any validation throws; the exception is only printed, so the
                    // caller never sees it.
                    restartCallback(syncParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
