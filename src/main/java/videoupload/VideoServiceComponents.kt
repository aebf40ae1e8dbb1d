package videoupload

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import video.upload.VideoUploadHandler

class VideoServiceComponents(
    val localBroadcastReceiver: LocalBroadcastManager,
    workManager: WorkManager
) {
    /**
     * The handler is built once per instance from the same broadcast store and work manager passed
     * in.
     */
    internal val videoServiceHelper = VideoUploadHandler(localBroadcastReceiver, workManager)

    /**
     * Lets the handler receive the video upload requests that are broadcast in the app.
     */
    fun setUpWorkManager() {
        localBroadcastReceiver.registerReceiver(videoServiceHelper.receiver, IntentFilter("VIDEO_UPLOAD_ENQUEUE_ACTION"))
    }
}
