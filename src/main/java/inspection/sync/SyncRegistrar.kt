/*
 * Wires up image, video and file upload result handling when the object is built, and decides
 * after each sync result whether to queue another sync. For each media type, the constructor
 * subscribes to that controller's receive subject on the io scheduler, adds the subscription to
 * the controller's disposable, and registers a local broadcast receiver for that type's result and
 * error actions. The three result handlers get restart, which enqueues with true, while onResult
 * enqueues with false. onResult queues a sync only when none of the inspection's worker tags is
 * active.
 */
package inspection.sync

import android.content.IntentFilter
import app.address.FunctionMapper
import app.data.db.DatabaseSyncManager
import app.di.modules4.FunctionConsumer
import app.fileupload2.ConsumerAdapter
import app.fileupload2.FileSyncController
import app.fileupload2.IntentForwardReceiver
import app.fileupload2.NoOpAction
import app.fileupload2.NoOpErrorHandler
import app.fileupload2.PredicateAdapter
import app.fileupload2.ReceivedIntentReference
import app.fileupload2.UploadActionFilter
import app.fileupload2.UploadResultHandler
import app.imagesync2.IgnoreErrorHandler
import app.imagesync2.ImageSyncController
import app.imagesync2.ImageSyncReceiveHandler
import app.imagesync2.ImageUploadActionFilter
import app.imagesync2.ImageUploadResultHandler
import app.imagesync2.IntentCallbackReceiver
import app.inspection.IndexedErrorConsumer
import app.mediasync.SyncDataManager
import app.sync4.SyncListener
import app.sync4.SyncParams
import inspection.usecase.ArityConsumer
import inspection.usecase.ArityErrorConsumer
import tortatec.TortaTecScheduler
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import videoupload.EmptyErrorHandler
import videoupload.IsVideoUploadAction
import videoupload.ConsumerAdapter as VideoConsumerAdapter
import videoupload.IntentCallbackReceiver as VideoIntentForwardReceiver
import videoupload.PredicateAdapter as VideoPredicateAdapter
import videoupload.VideoSyncContext
import videoupload.VideoUploadReceiverReference
import videoupload.VideoUploadResultHandler

class SyncRegistrar(
    private val syncProcessorHelper: TortaTecScheduler,
    private val appDatabaseManager: DatabaseSyncManager,
    imageSyncReceiver: ImageSyncController,
    videoSyncReceiver: VideoSyncContext,
    fileSyncReceiver: FileSyncController
) : SyncListener {

    /**
     * In each pipeline, filter drops events that fail the action predicate. retry(3) resubscribes
     * up to three times after an upstream error, and only the error after that reaches the error
     * consumer.
     */
    init {
        // Image sync registrations
        imageSyncReceiver.disposable.add(
            imageSyncReceiver.receiveSubject
                .filter(PredicateAdapter(ImageUploadActionFilter))
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ArityConsumer(1, ImageUploadResultHandler(imageSyncReceiver, ::restart)),
                    ArityErrorConsumer(1, IgnoreErrorHandler),
                    NoOpAction(),
                    Functions.emptyConsumer()
                )
        )
        // The handler wraps the same image controller whose subject is subscribed above. Only the
        // two actions added below reach it.
        imageSyncReceiver
            .imageServiceHelper
            .localBroadcastReceiver
            .registerReceiver(
                IntentCallbackReceiver(ImageSyncReceiveHandler(imageSyncReceiver)),
                IntentFilter().apply {
                    // Action strings are matched exactly, so they must equal the ones the uploader
                    // broadcasts. The order they are added in does not matter.
                    addAction("IMAGE_UPLOAD_ERROR_ACTION")
                    addAction("IMAGE_UPLOAD_RESULT_ACTION")
                }
            )

        // Video sync registrations
        videoSyncReceiver.disposable.add(
            videoSyncReceiver.receiveSubject
                .filter(VideoPredicateAdapter(IsVideoUploadAction))
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    FunctionConsumer(1, VideoUploadResultHandler(videoSyncReceiver, ::restart)),
                    VideoConsumerAdapter(EmptyErrorHandler),
                    NoOpAction(),
                    Functions.emptyConsumer()
                )
        )

        // Follows the same pattern as the image block, but with the video-specific receiver and
        // reference types.
        videoSyncReceiver
            .videoServiceHelper
            .localBroadcastReceiver
            .registerReceiver(
                VideoIntentForwardReceiver(VideoUploadReceiverReference(videoSyncReceiver)),
                IntentFilter().apply {
                    addAction("VIDEO_UPLOAD_RESULT_ACTION")
                    addAction("VIDEO_UPLOAD_ERROR_ACTION")
                }
            )

        // File sync registrations
        fileSyncReceiver.disposable.add(
            fileSyncReceiver.receiveSubject
                .filter(PredicateAdapter(UploadActionFilter::test))
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    ConsumerAdapter(UploadResultHandler(fileSyncReceiver, ::restart)::accept),
                    IndexedErrorConsumer(0, NoOpErrorHandler),
                    NoOpAction(),
                    Functions.emptyConsumer()
                )
        )

        // The file receiver is registered for its own error and result actions, separately from
        // the image and video receivers.
        fileSyncReceiver
            .fileServiceHelper
            .localBroadcastReceiver
            .registerReceiver(
                IntentForwardReceiver(ReceivedIntentReference(fileSyncReceiver)),
                IntentFilter().apply {
                    addAction("FILE_UPLOAD_ERROR_ACTION")
                    addAction("FILE_UPLOAD_RESULT_ACTION")
                }
            )

    }

    /**
     * Each worker tag is the prefix joined to the inspection id. For example, inspectionId 42
     * gives "INSPECTION_SYNC_WORKER_TAG42".
     */
    override fun onResult(params: SyncParams) {
        // Inside this block, pendingDatabase resolves to the database manager's property.
        with(appDatabaseManager) {
            val localSync = SyncDataManager
                .getSyncEntities(params, pendingDatabase)
                .isNotEmpty()
            // True while any sync worker for this inspection is still running
            val fileUploadInProgress = syncProcessorHelper.isSyncActive("INSPECTION_SYNC_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("VIDEO_REQUEST_URL_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("STOCK_NUMBER_RETRIEVER_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("IMAGE_REQUEST_URL_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("FILE_REQUEST_URL_WORKER_TAG" + params.inspectionId)

            // A single active tag among the five blocks enqueueing. For example, an image request
            // worker still running for this inspection means no sync is queued here.
            if (fileUploadInProgress.not() || (localSync && fileUploadInProgress.not())) {
                syncProcessorHelper.enqueueSync(params, false)
            }
        }
    }

    /**
     * Passed by reference to all three result handlers, so any upload result they accept can queue
     * a sync with the flag set to true.
     */
    private fun restart(params: SyncParams) {
        syncProcessorHelper.enqueueSync(params, true)
    }
}
