/*
 * Feature node holding the WorkManager used for upload chains and the receiver, built with this
 * node as its owner.
 */
package video.upload

import androidx.work.WorkManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import feature.node.FeatureNode

internal class VideoUploadHandler(
    val config: LocalBroadcastManager,
    val workManager: WorkManager
) : FeatureNode() {

    val receiver = VideoUploadReceiver(this)
}
