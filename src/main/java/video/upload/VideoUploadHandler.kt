package video.upload

import androidx.work.WorkManager
import config.ConfigStore
import feature.node.FeatureNode

/**
 * Owns the receiver and the WorkManager used to chain upload requests.
 */
internal class VideoUploadHandler(
    val config: ConfigStore,
    val workManager: WorkManager
) : FeatureNode<VideoOperation>() {

    val receiver = VideoUploadReceiver(this)
}
