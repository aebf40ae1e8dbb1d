package videoupload

import broadcast.ConfigStore
import work.WorkManager
import video.upload.VideoUploadHandler

class VideoServiceComponents(
    val localBroadcastReceiver: ConfigStore,
    workManager: WorkManager
) {
    /**
     * The handler is built once per instance from the same broadcast store and work manager passed
     * in.
     */
    val videoServiceHelper = VideoUploadHandler(localBroadcastReceiver, workManager)
}
