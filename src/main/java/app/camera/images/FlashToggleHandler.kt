/*
 * Click handler that moves the presenter's flash mode through the cycle OFF, ON, AUTO, back to
 * OFF, and then pushes the new mode to the camera interface.
 */
package app.camera.images

import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class FlashToggleHandler(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with (activity.presenter) {
            flashMode = when (flashMode) {
                FlashMode.OFF -> FlashMode.ON
                FlashMode.ON -> FlashMode.AUTO
                FlashMode.AUTO -> FlashMode.OFF
            }

            cameraInterface.setFlashMode(flashMode)
        }
    }
}
