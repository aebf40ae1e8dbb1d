/*
 * Bundles the collaborators for upload intent handling. ReceivedIntentReference pushes intents
 * into receiveSubject, and UploadResultHandler uses the queue manager, status notifier, failure
 * manager and media repository.
 */
package app.fileupload2

import android.content.Intent
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier

class FileSyncController(
    val fileServiceHelper: FileServiceFactory,
    val fileQueueManager: SyncDependencies,
    val receiveSubject: io.reactivex.subjects.PublishSubject<Intent>,
    val disposable: io.reactivex.disposables.CompositeDisposable,
    val syncStatusManager: SyncStatusNotifier,
    val failedNotificationManager: FailedNotificationManager,
    val mediaSyncDataManager: MediaSyncRepository
)
