/*
 * Wraps a finished video file in a file-scheme Uri and hands it to the view model's interface as a
 * MEDIA_SAVED event.
 */
package app.camera.images

import android.net.Uri
import com.brisavia.purchaseapp.featurecamera.CameraEvent
import com.brisavia.purchaseapp.featurecamera.CameraViewModel
import java.io.File

internal class VideoFileHandler(private val controller: CameraViewModel) : Function1<File, Unit> {
    override fun invoke(cacheFile: File) {
        controller.cameraInterface.showMediaSaved(CameraEvent.MEDIA_SAVED(Uri.fromFile(cacheFile)))
    }
}
