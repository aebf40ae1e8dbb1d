package app.fileupload

import analytics2.AnalyticsDependencies
import android.content.Intent
import com.brisavia.purchaseapp.service.fileupload.workers.FileUploadError
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import events.EventTracker

/**
 * Broadcasts upload results and errors as local intents.
 *
 * @param localBroadcastManager sends the result and error intents
 * @param exceptionReporter reports upload exceptions and error messages
 */
class LocalResultBroadcaster(
    private val localBroadcastManager: ConfigStore,
    private val exceptionReporter: AnalyticsDependencies
) : EventTracker<FileWorkerOutput, FileUploadErrorOutput> {

    override fun track(event: FileWorkerOutput) {
        synchronized(this) {
            // Each call sends its own copy of ResultIntent, so queued deliveries keep their own
            // extras.
            localBroadcastManager.sendBroadcast(Intent(ResultIntent).apply {
                putExtra("FILE_UPLOAD_RESPONSE_ID_KEY", event.requestId)
                putExtra("FILE_UPLOAD_RESULT_URL_KEY", event.url)
                putExtra("FILE_UPLOAD_USER_ID_KEY", event.userId)
                putExtra("FILE_UPLOAD_INSPECTION_ID_KEY", event.inspectionId)
            })
        }
    }

    override fun trackError(eventMessage: String?, exception: Exception?, output: FileUploadErrorOutput) {
        synchronized(this) {
            // The exception takes priority: when both are given, only the exception is reported,
            // not the message.
            when {
                exception != null -> exceptionReporter.report(exception)
                eventMessage != null -> exceptionReporter.report(FileUploadError(eventMessage))
            }

            localBroadcastManager.sendBroadcast(Intent(ErrorIntent).apply {
                // A null message is sent as an empty string so receivers always find the extra.
                putExtra("FILE_UPLOAD_MESSAGE_ERROR_KEY", eventMessage ?: "")
                putExtra("FILE_UPLOAD_ERROR_REQUEST_KEY", output.requestId)
                putExtra("FILE_UPLOAD_USER_ID_KEY", output.userId)
                putExtra("FILE_UPLOAD_INSPECTION_ID_KEY", output.inspectionId)
            })
        }
    }

    /**
     * Intents broadcast by [LocalResultBroadcaster]
     */
    object ResultIntent : Intent("FILE_UPLOAD_RESULT_ACTION")
    /**
     * Single shared instance like ResultIntent, copied for every error broadcast.
     */
    object ErrorIntent : Intent("FILE_UPLOAD_ERROR_ACTION")
}
