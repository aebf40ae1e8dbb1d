/*
 * Builds a FileWorkScheduler set to chunked uploads that shares this factory's
 * LocalBroadcastManager. The factory can then register the scheduler's receiver for enqueue
 * broadcasts on that same manager.
 */
package app.fileupload2

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.fileupload3.FileSyncConfig
import app.fileupload3.FileWorkScheduler
import app.fileupload3.UploadStrategy

class FileServiceFactory(val localBroadcastReceiver: LocalBroadcastManager, workManager: WorkManager) {
    val fileServiceHelper: FileWorkScheduler =
        FileWorkScheduler(
            FileSyncConfig(uploadStrategy = UploadStrategy.ChunkedUpload),
            workManager,
            localBroadcastReceiver
        )

    /**
     * Lets the scheduler receive the file upload requests that are broadcast in the app.
     */
    fun setUpWorkManager() {
        // Enqueue broadcasts sent on this manager before this call reach no scheduler receiver.
        localBroadcastReceiver.registerReceiver(fileServiceHelper.receiver, IntentFilter("FILE_UPLOAD_ENQUEUE_ACTION"))
    }
}
