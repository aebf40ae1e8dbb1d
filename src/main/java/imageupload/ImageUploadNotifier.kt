/*
 * Implements EventTracker by turning upload results and errors into local broadcasts. Errors are
 * also sent to the exception reporter. Each call fills one Intent held in a companion object with
 * extras under fixed keys, and sends it while holding the notifier's lock.
 */
package imageupload

import android.content.Intent
import analytics2.AnalyticsDependencies
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.EventTracker
import com.brisavia.purchaseapp.service.imageupload.workers.ImageUploadError

class ImageUploadNotifier(private val localBroadcastManager: LocalBroadcastManager,
                          private val exceptionReporter : AnalyticsDependencies
) : EventTracker<ImageWorkerOutput, ImageUploadErrorOutput> {

    /**
     * Listeners receive the request id, url, user id and inspection id; serverImageId is not put
     * into the intent.
     */
    override fun sendResult(workerOutput: ImageWorkerOutput) {
        synchronized(this) {
            localBroadcastManager.sendBroadcast(ImageUploadResultAction.instance.apply {
                putExtra("IMAGE_UPLOAD_RESPONSE_ID_KEY", workerOutput.requestId)
                putExtra("IMAGE_UPLOAD_RESULT_URL_KEY", workerOutput.url)
                putExtra("IMAGE_UPLOAD_USER_ID_KEY", workerOutput.userId)
                putExtra("IMAGE_UPLOAD_INSPECTION_ID_KEY", workerOutput.inspectionId)
            })
        }
    }

    override fun sendError(message: String?, ex: Exception?, errorOut: ImageUploadErrorOutput) {
        synchronized(this) {
            // An exception is reported as it is. Otherwise a non-null message is wrapped in
            // ImageUploadError. When both are null nothing is reported, but the broadcast still
            // goes out.
            ex?.let {
                exceptionReporter.reportException(ex)
            } ?: run {
                message?.let { exceptionReporter.reportException(ImageUploadError(it)) }
            }

            localBroadcastManager.sendBroadcast(ImageUploadErrorAction.instance.apply {
                // A null message becomes an empty string extra.
                putExtra("IMAGE_UPLOAD_MESSAGE_ERROR_KEY", message ?: "")
                putExtra("IMAGE_UPLOAD_ERROR_REQUEST_KEY", errorOut.requestId)
                putExtra("IMAGE_UPLOAD_USER_ID_KEY", errorOut.userId)
                putExtra("IMAGE_UPLOAD_INSPECTION_ID_KEY", errorOut.inspectionId)
            })
        }
    }

    /**
     * The same instance is reused for every send, so each call overwrites the extras of earlier
     * calls key by key.
     */
    class ImageUploadResultAction : Intent("IMAGE_UPLOAD_RESULT_ACTION") {
        companion object {
            val instance = ImageUploadResultAction()
        }
    }

    class ImageUploadErrorAction : Intent("IMAGE_UPLOAD_ERROR_ACTION") {
        companion object {
            val instance = ImageUploadErrorAction()
        }
    }
}
