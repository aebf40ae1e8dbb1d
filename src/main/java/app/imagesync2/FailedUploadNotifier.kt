package app.imagesync2

import app.sync4.SyncParams
import ig0.a_2

/**
 * Subscribers get the sync params of each inspection whose image upload failed.
 */
class FailedUploadNotifier(
    val imageUploadFailedSubject: a_2<SyncParams>
)
