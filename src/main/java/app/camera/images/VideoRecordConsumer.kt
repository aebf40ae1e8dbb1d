package app.camera.images

import com.brisavia.purchaseapp.featurecamera.CameraXController
import j0.n1_2
import java.io.File
import lf0.s_2
import p4.a_2

class VideoRecordConsumer(private val cameraFragment: CameraXController, private val videoFile: File, private val emitter: s_2<File>) : a_2<n1_2> {
    override fun accept(event: n1_2?) {
        // Only n1_2.a_2 events are handled. Other events and null do nothing.
        if (event is n1_2.a_2) {
            if (event.b == 0) {
                cameraFragment.deviceGalleryManager.addVideoToGallery(videoFile)
                emitter.b(videoFile)
            } else {
                // If event.c is null, a throwable carrying the code is built so that emitter.c and
                // the report always receive one.
                val throwable = event.c ?: IllegalStateException("Video record failed: ${event.b}")
                emitter.c(throwable)
                cameraFragment.exceptionReporter.report(throwable)
            }
        }
    }
}
