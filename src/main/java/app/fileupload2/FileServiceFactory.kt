package app.fileupload2

import app.fileupload3.FileSyncConfig
import app.fileupload3.FileWorkScheduler
import app.fileupload3.UploadStrategy

/**
 * Always builds a scheduler with chunked uploads; the strategy cannot be chosen by callers.
 */
internal class FileServiceFactory(private val localBroadcastReceiver: n5.a_2, workManager: q6.x_2) {
    val fileServiceHelper: FileWorkScheduler =
        FileWorkScheduler(
            FileSyncConfig(UploadStrategy.ChunkedUpload),
            workManager,
            localBroadcastReceiver
        )
}
