package app.camera.images

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import com.brisavia.purchaseapp.featurecamera.CameraXController
import io.reactivex.SingleEmitter
import java.io.File

internal class VideoRecordConsumer(private val cameraFragment: CameraXController, private val videoFile: File, private val emitter: SingleEmitter<File>) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        // Only Finalize events are handled. Other events do nothing.
        if (event is VideoRecordEvent.Finalize) {
            if (event.error == VideoRecordEvent.Finalize.ERROR_NONE) {
                cameraFragment.deviceGalleryManager.scanFile(videoFile)
                emitter.onSuccess(videoFile)
            } else {
                // If event.cause is null, a throwable carrying the code is built so that
                // emitter.onError and the report always receive one.
                val throwable = event.cause ?: IllegalStateException("Video record failed: ${event.error}")
                emitter.onError(throwable)
                cameraFragment.exceptionReporter.report(throwable)
            }
        }
    }
}
