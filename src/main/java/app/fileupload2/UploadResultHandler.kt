/*
 * Consumes upload intents and updates sync state from their extras. A result records the synced
 * URL in the media repository, then hands the response id to SyncDependencies.process with the
 * restart callback. An error marks the request in progress, emits its SyncParams on the failure
 * subject and broadcasts an error state. Intents without extras are ignored in both cases.
 */
package app.fileupload2

import android.content.Intent
import app.sync2.SyncState
import app.sync4.SyncParams

internal class UploadResultHandler(
    private val fileSyncController: FileSyncController,
    private val restartCallback: (SyncParams) -> Unit
) : ConsumerAdapter<Intent>({ intent ->
    val action = intent.action ?: throw IllegalArgumentException("Action not defined")
    /**
     * A null action, or any action other than the two upload actions, throws
     * IllegalArgumentException.
     */
    when (action) {
        "FILE_UPLOAD_RESULT_ACTION" -> {
            val extras = intent.extras
            extras?.let {
                // Both string extras are required and throw NotDeliveredException when absent.
                // Missing int or long extras read as 0 from the Bundle.
                val savedResponseId =
                    it.getString("FILE_UPLOAD_RESPONSE_ID_KEY") ?: throw NotDeliveredException("FILE_UPLOAD_RESPONSE_ID_KEY")
                val urlPath =
                    it.getString("FILE_UPLOAD_RESULT_URL_KEY") ?: throw NotDeliveredException("FILE_UPLOAD_RESULT_URL_KEY")
                val inspectionId = it.getInt("FILE_UPLOAD_INSPECTION_ID_KEY")
                val userId = it.getLong("FILE_UPLOAD_USER_ID_KEY")
                // The repository is marked synced before process runs, so the mark stays even if
                // process throws, for example on an id without "#".
                fileSyncController.mediaSyncDataManager.markSynced(inspectionId, userId, savedResponseId, urlPath)
                fileSyncController.fileQueueManager.process(
                    savedResponseId,
                    urlPath,
                    restartCallback,
                    SyncParams(inspectionId, userId, true)
                )
            }
        }
        "FILE_UPLOAD_ERROR_ACTION" -> {
            val extras = intent.extras
            extras?.let {
                // The request key is checked while the arguments are evaluated, so without it
                // nothing is marked, emitted or broadcast.
                fileSyncController.mediaSyncDataManager.markInProgress(
                    it.getInt("FILE_UPLOAD_INSPECTION_ID_KEY"),
                    it.getLong("FILE_UPLOAD_USER_ID_KEY"),
                    it.getString("FILE_UPLOAD_ERROR_REQUEST_KEY") ?: throw NotDeliveredException(
                        "FILE_UPLOAD_ERROR_REQUEST_KEY"
                    )
                )
                fileSyncController.failedNotificationManager.fileUploadFailedSubject.onNext(
                    SyncParams(
                        it.getInt("FILE_UPLOAD_INSPECTION_ID_KEY"),
                        it.getLong("FILE_UPLOAD_USER_ID_KEY"),
                        true
                    )
                )
                // The status carries the inspection and user only, without the progress flag.
                fileSyncController.syncStatusManager.broadcast(
                    SyncState.ErrorState(
                        app.sync2.SyncParamsWrapper(
                            inspectionId = it.getInt("FILE_UPLOAD_INSPECTION_ID_KEY"),
                            syncUserId = it.getLong("FILE_UPLOAD_USER_ID_KEY")
                        ),
                        message = "File sync failed"
                    )
                )
            }
        }
        else -> {
            throw IllegalArgumentException("Action not defined")
        }
    }
})
