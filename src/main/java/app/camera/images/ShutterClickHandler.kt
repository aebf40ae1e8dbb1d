/*
 * Click handler for the shutter button. In photo mode it plays a 100 ms white flash on the overlay
 * and starts a still capture into a file from createCaptureFile, with the result going to
 * PhotoFileHandler. Otherwise it calls switchCamera, starts a video recording handled by
 * VideoFileHandler, and then locks the screen orientation so rotating the device during recording
 * does not change the screen.
 */
package app.camera.images

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Surface
import android.view.View
import android.view.WindowManager
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class ShutterClickHandler(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (activity.arguments.isPhoto) {
            val binding = activity.binding
            val flashOverlay = binding.whiteForeground
            // The overlay fades from transparent to opaque over 100 ms; HideOnAnimationEndListener
            // resets it to transparent when the animation ends, which gives the flash.
            val animator = ObjectAnimator.ofFloat(flashOverlay, "alpha", 0f, 1f)
            animator.duration = 100L
            animator.addListener(HideOnAnimationEndListener(binding))
            animator.start()
            val presenter = activity.presenter
            val cameraManager = activity.cameraManager
            val isPortraitMode = activity.arguments.portraitMode
            val isSaveToGalleryMode = activity.arguments.saveToGallery
            presenter.subscribeSingle(cameraManager.takePhoto(activity, activity.createCaptureFile()), PhotoFileHandler(presenter), null)
            // Returning here keeps the video path from running after a photo capture.
            return
        }
        val presenter = activity.presenter
        val cameraManager1 = activity.cameraManager
        presenter.cameraInterface.switchCamera()
        presenter.subscribeSingle(cameraManager1.recordVideo(activity, activity.createCaptureFile()), VideoFileHandler(presenter), null)
        // Lock the screen to the orientation it currently has
        val configuration = activity.resources.configuration
        val orientation = configuration.orientation
        val windowManager = activity.getSystemService("window") as WindowManager
        val rotation = windowManager.defaultDisplay.rotation
        // The display rotation tells normal from reversed; for example, a phone held upside down
        // in portrait reports ROTATION_180 with ORIENTATION_PORTRAIT, so REVERSE_PORTRAIT is
        // requested. A mode that is neither portrait nor landscape leaves the orientation
        // unlocked.
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        } else if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
            }
        }
    }
}
