package app.fileupload2

import android.content.Intent
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier

/**
 * Holds the collaborators UploadResultHandler reaches into; it has no behaviour of its own.
 */
internal class FileSyncController(
    val fileServiceHelper: FileServiceFactory,
    val fileQueueManager: SyncDependencies,
    val receiveSubject: ig0.b_2<Intent>,
    val disposable: nf0.b_2,
    val syncStatusManager: SyncStatusNotifier,
    val failedNotificationManager: FailedNotificationManager,
    val mediaSyncDataManager: MediaSyncRepository
)
