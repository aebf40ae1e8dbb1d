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
import app.sync4.SyncListener
import app.sync4.SyncParams
import inspection.usecase.ArityConsumer
import inspection.usecase.ArityErrorConsumer
import tortatec.TortaTecScheduler
import uf0.o_2
import videoupload.EmptyErrorHandler
import videoupload.IsVideoUploadAction
import videoupload.VideoConsumerAdapter
import videoupload.VideoIntentForwardReceiver
import videoupload.VideoPredicateAdapter
import videoupload.VideoSyncContext
import videoupload.VideoUploadReceiverReference
import videoupload.VideoUploadResultHandler

/**
 * Registers image, video and file upload listeners at construction, and restarts the inspection
 * sync when an upload result arrives.
 */
class SyncRegistrar(
    private val syncProcessorHelper: TortaTecScheduler,
    private val appDatabaseManager: DatabaseSyncManager,
    imageSyncReceiver: ImageSyncController,
    videoSyncReceiver: VideoSyncContext,
    fileSyncReceiver: FileSyncController
) : SyncListener {

    init {
        // Image sync registrations
        imageSyncReceiver.disposable.c(
            imageSyncReceiver.receiveSubject
                .h(FunctionMapper(0, ImageUploadActionFilter))
                .w(3)
                .m(hg0.a_2.c)
                .h(hg0.a_2.c)
                .j(
                    ArityConsumer(1, ImageUploadResultHandler(imageSyncReceiver, ::restart)),
                    ArityErrorConsumer(1, IgnoreErrorHandler),
                    NoOpAction(),
                    o_2.INSTANCE
                )
        )
        // The broadcast receiver listens for both the error and the result action, so failed
        // uploads reach the handler as well as successful ones.
        imageSyncReceiver
            .imageServiceHelper
            .broadcastManager
            .b(
                IntentCallbackReceiver(ImageSyncReceiveHandler(imageSyncReceiver)),
                IntentFilter().apply {
                    // These action strings must match the ones the image upload broadcasts use, or
                    // the receiver never fires.
                    addAction("IMAGE_UPLOAD_ERROR_ACTION")
                    addAction("IMAGE_UPLOAD_RESULT_ACTION")
                }
            )

        // Video sync registrations
        videoSyncReceiver.disposable.c(
            videoSyncReceiver.receiveSubject
                .h(VideoPredicateAdapter(IsVideoUploadAction))
                .w(3)
                .m(hg0.a_2.c)
                .h(hg0.a_2.c)
                .j(
                    FunctionConsumer(1, VideoUploadResultHandler(videoSyncReceiver, ::restart)),
                    VideoConsumerAdapter(EmptyErrorHandler),
                    NoOpAction(),
                    o_2.INSTANCE
                )
        )

        videoSyncReceiver
            .videoServiceHelper
            .broadcastManager
            .b(
                VideoIntentForwardReceiver(VideoUploadReceiverReference(videoSyncReceiver)),
                IntentFilter().apply {
                    // Must match the action strings the video upload broadcasts use.
                    addAction("VIDEO_UPLOAD_RESULT_ACTION")
                    addAction("VIDEO_UPLOAD_ERROR_ACTION")
                }
            )

        // File sync registrations
        fileSyncReceiver.disposable.c(
            fileSyncReceiver.receiveSubject
                .h(PredicateAdapter(UploadActionFilter))
                .w(3)
                .m(hg0.a_2.c)
                .h(hg0.a_2.c)
                .j(
                    ConsumerAdapter(UploadResultHandler(fileSyncReceiver, ::restart)),
                    IndexedErrorConsumer(0, NoOpErrorHandler),
                    NoOpAction(),
                    o_2.INSTANCE
                )
        )

        fileSyncReceiver
            .fileServiceHelper
            .broadcastManager
            .b(
                IntentForwardReceiver(ReceivedIntentReference(fileSyncReceiver)),
                IntentFilter().apply {
                    // Must match the action strings the file upload broadcasts use.
                    addAction("FILE_UPLOAD_ERROR_ACTION")
                    addAction("FILE_UPLOAD_RESULT_ACTION")
                }
            )

    }

    /**
     * Runs after a sync result and decides whether to queue a follow-up sync.
     */
    override fun onResult(params: SyncParams) {
        with(appDatabaseManager) {
            // This is true when pending sync entities remain for these params.
            val localSync = syncDataManager
                .getSyncEntities(params, pendingDatabase)
                .isNotEmpty()
            // True while any sync worker for this inspection is still running
            val fileUploadInProgress = syncProcessorHelper.isSyncActive("INSPECTION_SYNC_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("VIDEO_REQUEST_URL_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("STOCK_NUMBER_RETRIEVER_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("IMAGE_REQUEST_URL_WORKER_TAG" + params.inspectionId) ||
                syncProcessorHelper.isSyncActive("FILE_REQUEST_URL_WORKER_TAG" + params.inspectionId)

            // A sync is queued only while none of the five workers is active.
            if (fileUploadInProgress.not() || (localSync && fileUploadInProgress.not())) {
                // Passes false here, while restart passes true, so the two paths can be told
                // apart.
                syncProcessorHelper.enqueueSync(params, false)
            }
        }
    }

    /**
     * Called by the upload result handlers; it passes true, unlike onResult.
     */
    private fun restart(params: SyncParams) {
        syncProcessorHelper.enqueueSync(params, true)
    }
}
