/*
 * Turns upload outputs into two local broadcasts: one for success, and one for failure after its
 * exception or message has been reported.
 */
package video.upload

import analytics2.AnalyticsDependencies
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import events.EventTracker

/** Sends a video upload's outcome as the local broadcasts VideoUploadResultHandler receives. */
internal class VideoResultBroadcaster(
    private val localBroadcastManager: LocalBroadcastManager,
    private val exceptionReporter: AnalyticsDependencies
) : EventTracker<VideoWorkerOutput, VideoWorkerErrorOutput> {

    override fun track(event: VideoWorkerOutput) {
        localBroadcastManager.sendBroadcast(Intent("VIDEO_UPLOAD_RESULT_ACTION").putExtra("OUTPUT_KEY_VIDEO_UPLOAD", event))
    }

    override fun trackError(eventMessage: String?, exception: Exception?, output: VideoWorkerErrorOutput) {
        // An exception takes precedence: when both are given, only the exception is reported. A
        // null or empty message with no exception reports nothing.
        when {
            exception != null -> exceptionReporter.report(exception)
            !eventMessage.isNullOrEmpty() -> exceptionReporter.reportMessage(eventMessage)
        }
        // The error broadcast is sent in every case, after any report.
        localBroadcastManager.sendBroadcast(Intent("VIDEO_UPLOAD_ERROR_ACTION").putExtra("OUTPUT_KEY_VIDEO_UPLOAD_ERROR", output))
    }
}
