package videoupload

import android.content.Intent

class VideoUploadReceiverReference(
    private val receiver: VideoSyncContext
) : (Intent) -> Unit {
    /**
     * Pushes the intent into the subject that the image, video and file result streams share.
     */
    override fun invoke(intent: Intent) = receiver.receiveSubject.onNext(intent)
}
