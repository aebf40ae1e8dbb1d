/*
 * Creates an image upload scheduler on the given WorkManager and local broadcast manager, and lets
 * callers hook the scheduler's receiver to enqueue broadcasts.
 */
package app.imagesync2

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.imagesync.ImageSyncConfig
import app.imagesync.ImageUploadScheduler
import app.imagesync.UploadStrategy

class ImageSyncInitializer(
    val localBroadcastReceiver: LocalBroadcastManager,
    workManager: WorkManager
) {
    /**
     * Built at construction with an unbatched upload strategy and the same broadcast manager used
     * for registration.
     */
    val syncWorker = ImageUploadScheduler(
        ImageSyncConfig(UploadStrategy.UnbatchedUpload.instance), workManager,
        localBroadcastReceiver
    )

    /**
     * Lets the scheduler receive the image upload requests that are broadcast in the app.
     */
    fun setUpWorkManager() {
        localBroadcastReceiver.registerReceiver(syncWorker.receiver, IntentFilter("IMAGE_UPLOAD_ENQUEUE_ACTION"))
    }
}
