/*
 * Turns a camera permission result into an action: granted takes a photo, denied stops the
 * preview.
 */
package app.camera.images

import com.brisavia.purchaseapp.featurecamera.CameraViewModel

internal class CameraPermissionListener(private val controller: CameraViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) controller.cameraInterface.takePhoto()
        else controller.cameraInterface.stopPreview()
    }
}
