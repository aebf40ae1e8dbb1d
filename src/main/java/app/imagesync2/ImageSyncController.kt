/*
 * Bundles the shared state of image sync: the initializer, the components, an intent subject,
 * disposables, status and failure notifiers, and the media sync repository. Handlers read these
 * fields instead of each holding them.
 */
package app.imagesync2

import android.content.Intent
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier

class ImageSyncController(
    val imageServiceHelper: ImageSyncInitializer,
    val imageQueueManager: ImageSyncComponents,
    val receiveSubject: io.reactivex.subjects.PublishSubject<Intent>,
    val disposable: io.reactivex.disposables.CompositeDisposable,
    val syncStatusManager: SyncStatusNotifier,
    val failedNotificationManager: FailedUploadNotifier,
    val mediaSyncDataManager: MediaSyncRepository
)
