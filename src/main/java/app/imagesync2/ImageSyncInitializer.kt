package app.imagesync2

import app.imagesync.ImageSyncConfig
import app.imagesync.ImageUploadScheduler
import app.imagesync.UploadStrategy
import n5.a_2
import q6.x_2

class ImageSyncInitializer(
    private val localBroadcastReceiver: a_2,
    workManager: x_2
) {
    /**
     * Uploads are configured unbatched, one image per request.
     */
    val syncWorker = ImageUploadScheduler(
        ImageSyncConfig(UploadStrategy.UnbatchedUpload), workManager,
        localBroadcastReceiver
    )
}
