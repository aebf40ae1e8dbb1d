package app.camera.images

import androidx.camera.view.PreviewView
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CaptureMode
import io.reactivex.Single
import java.io.File

/** Operations on the device camera. */
interface CameraOperations {
    /**
     * Returns a Single that reports the saved file or an error.
     */
    fun takePhoto(activity: CameraActivity, photoFile: File): Single<File>
    fun recordVideo(activity: CameraActivity, videoFile: File): Single<File>
    /**
     * Binds the camera preview to the view in the given capture mode.
     */
    fun bindPreview(activity: CameraActivity, previewView: PreviewView, mode: CaptureMode, skipIsolation: Boolean)
    fun setZoomLevel(zoomRate: Int)
    fun stopRecording()
    fun release()
}
