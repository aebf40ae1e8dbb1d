/*
 * Dispatches on the action of each video upload broadcast intent. A result intent marks the video
 * as synced and writes its URL onto the matching pending video entity. It then validates every
 * pending entity for the inspection and asks the restart callback to resume sync. An error intent
 * marks the media as in progress, broadcasts an error state and emits the inspection's params on
 * the failure subject.
 */
package videoupload

import android.content.Intent
import android.os.Parcelable
import app.mediasync.VideoSyncEntity
import app.sync2.SyncParamsWrapper
import app.sync2.SyncState
import app.sync4.SyncParams
import app.sync4.SyncParamsStockHolder
import inspection.sync.VideoRestartCallback
import video.upload.VideoWorkerErrorOutput
import video.upload.VideoWorkerOutput

class VideoUploadResultHandler(
    val videoUploadContext: VideoSyncContext,
    val restartCallback: VideoRestartCallback
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // Only these two action strings are handled, and they are the same two that
        // IsVideoUploadAction accepts; any other action throws IllegalArgumentException.
        when (intent.action) {
            "VIDEO_UPLOAD_RESULT_ACTION" -> {
                val output: VideoWorkerOutput? =
                    intent.getParcelableExtra<VideoWorkerOutput>("OUTPUT_KEY_VIDEO_UPLOAD")
                // If the extra is missing, output is null, run is skipped and the throw below
                // fires. If output is present, run returns the apply receiver, which is never
                // null, so the throw is not reached.
                output?.run {
                    videoUploadContext.mediaSyncDataManager.markSynced(
                        output.inspectionId,
                        output.userId,
                        output.videoLocalPath,
                        output.videoUrl
                    )

                    videoUploadContext.videoQueueManager.apply {
                        // Locks on the shared dependencies instance so that two result intents
                        // handled at once cannot interleave their load, update and save of pending
                        // entities.
                        synchronized(this) {
                            // These params are built once from the worker output and are reused
                            // for both loads, for validation and for the restart call.
                            val syncParams =
                                SyncParams(
                                    inspectionId = output.inspectionId,
                                    syncUserId = output.userId,
                                    showProgress = true
                                )
                            // Only a VideoSyncEntity whose entityKey equals the output's
                            // mutationId gets updated; if none matches, nothing is saved and the
                            // steps below still run.
                            appDatabase
                                .loadPendingEntities(syncParams)
                                .filterIsInstance<VideoSyncEntity>()
                                .find { it.entityKey == output.mutationId }
                                ?.let {
                                    it.updateVideoUrl(
                                        output.videoUrl,
                                        output.videoLocalPath
                                    )
                                    // The save goes through the dispatcher's appDatabase, not
                                    // through the appDatabase field that was used for loading.
                                    localMediaManager.appDatabase.savePending(it)
                                }
                            // An exception from reloading, validating or restarting is printed and
                            // swallowed, so the restart is skipped but handling returns normally.
                            // A failure in the update and save above is not caught here.
                            try {
                                // The entities are loaded a second time, so validation sees the
                                // entity that was just saved.
                                appDatabase.loadPendingEntities(syncParams)
                                    .forEach {
                                        mutationValidator.rejectExistingLocalMedia(
                                            it,
                                            SyncParamsStockHolder(syncParams, ""),
                                            null
                                        )
                                    }

                                // Runs only after every pending entity has been validated without
                                // throwing.
                                restartCallback.invoke(syncParams)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } ?: throw IllegalStateException("video uploaded action with empty output")
            }
            "VIDEO_UPLOAD_ERROR_ACTION" -> {
                // The extra is cast straight to VideoWorkerErrorOutput, so an absent or
                // differently typed extra throws here before any state changes.
                val errorOutput: VideoWorkerErrorOutput =
                        intent.getParcelableExtra<Parcelable>("OUTPUT_KEY_VIDEO_UPLOAD_ERROR") as VideoWorkerErrorOutput
                videoUploadContext.mediaSyncDataManager.markInProgress(
                    errorOutput.inspectionId,
                    errorOutput.userId,
                    errorOutput.localPath
                )
                // Listeners receive an ErrorState keyed by user and inspection with a fixed
                // message.
                videoUploadContext.syncStatusManager.broadcast(SyncState.ErrorState(
                    SyncParamsWrapper(errorOutput.userId, errorOutput.inspectionId),
                    "Video sync failed"
                ))
                // The failure subject receives the same SyncParams shape that the result branch
                // builds, with showProgress set to true.
                videoUploadContext.failedNotificationManager.imageUploadFailedSubject.onNext(
                    SyncParams(
                        inspectionId = errorOutput.inspectionId,
                        syncUserId = errorOutput.userId,
                        showProgress = true
                    )
                )
            }
            else -> throw IllegalArgumentException("Video upload Action not defined action=${intent.action}")
        }
    }
}
