/*
 * Sets up CameraX once the provider future completes. It binds a 4:3 preview and one capture use
 * case to the activity's lifecycle on the back camera. The capture use case is ImageCapture for
 * photo mode and VideoCapture for any other mode. It is stored on the CameraXController, in camera
 * or in cameraState, before binding. Errors thrown while binding go to the controller's exception
 * reporter, but errors from get() or the cast are not caught here.
 */
package app.camera.images

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import com.brisavia.purchaseapp.featurecamera.CaptureMode
import java.util.concurrent.Future

internal class CameraStartListener(private val cameraProviderFuture: Future<*>,
                          private val useZeroRotation: Boolean,
                          private val viewFinder: PreviewView,
                          private val cameraFragment: CameraXController,
                          private val mode: CaptureMode,
                          private val activity: CameraActivity) : Runnable {

    @Suppress("DEPRECATION")
    override fun run() {
        // get() blocks until the future completes. The cast fails unless the result is a
        // ProcessCameraProvider.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        // display is null while the view is detached. Rotation is then null and the target
        // rotation below is not set.
        val rotation = if (useZeroRotation) 0 else viewFinder.display?.rotation

        val preview: Preview = Preview.Builder()
                .apply {
                    rotation?.let { setTargetRotation(it) }
                    // Preview and photo capture both ask for 4:3, so their aspect ratios match.
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // The is check smart-casts mode, which makes flashMode reachable; every mode that is not
        // Photo records video.
        val capture: UseCase = if (mode is CaptureMode.Photo) {
            val flashMode = mode.flashMode.mode
            ImageCapture.Builder()
                    .apply {
                        rotation?.let { setTargetRotation(it) }
                        setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        // This passes the int held by FlashMode.mode, so FlashMode.ON passes 1.
                        setFlashMode(flashMode)
                    }.build().also {
                        cameraFragment.camera = it
                    }
        } else {
            val quality = Quality.HD
            val fallbackQuality = Quality.SD
            // HD is asked for first; if the device lacks it, the fallback strategy picks another
            // supported quality measured against SD.
            val fallbackStrategy = FallbackStrategy.higherQualityOrLowerThan(fallbackQuality)
            val qualitySelector = QualitySelector.from(quality, fallbackStrategy)
            val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
            val videoCapture = VideoCapture.withOutput(recorder)
            cameraFragment.cameraState = videoCapture
            videoCapture
        }

        try {
            // Unbinding first makes a second run replace the earlier use cases instead of adding
            // to them.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(activity, cameraSelector, preview, capture)
            // The surface provider is attached only after the use cases are bound.
            preview.setSurfaceProvider(viewFinder.surfaceProvider)

            val cameraControl = camera.cameraControl
            // A tap on the preview then drives focus and metering through this bound camera's
            // control.
            viewFinder.setOnTouchListener(FocusTouchListener(cameraControl))
        } catch (e: Exception) {
            e.printStackTrace()
            cameraFragment.exceptionReporter.report(e)
        }
    }
}
