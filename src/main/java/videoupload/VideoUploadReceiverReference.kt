package videoupload

import android.content.Intent

class VideoUploadReceiverReference(
    private val receiver: VideoSyncContext
) : (Intent) -> Unit {
    /**
     * Pushes the intent into the subject; as a BehaviorSubject it also replays the latest intent
     * to each new subscriber.
     */
    override fun invoke(intent: Intent) = receiver.receiveSubject.onNext(intent)
}
