/*
 * Groups what video upload result handling needs: the service components, the locked queue
 * dependencies, the intent subject that receivers push into, a disposable container, and the
 * status, failure-notification and media sync managers.
 */
package videoupload

import android.content.Intent
import app.imagesync2.FailedUploadNotifier
import app.mediasync.MediaSyncRepository
import app.sync2.SyncStatusNotifier
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class VideoSyncContext(
    val videoServiceHelper: VideoServiceComponents,
    val videoQueueManager: VideoUploadDependencies,
    val receiveSubject: PublishSubject<Intent>,
    val disposable: CompositeDisposable,
    val syncStatusManager: SyncStatusNotifier,
    val failedNotificationManager: FailedUploadNotifier,
    val mediaSyncDataManager: MediaSyncRepository
)
