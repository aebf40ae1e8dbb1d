package app.camera.images

import androidx.camera.core.impl.i_2
import androidx.camera.core.impl.k_2
import androidx.camera.lifecycle.f_2
import androidx.camera.view.PreviewView
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import com.brisavia.purchaseapp.featurecamera.CaptureMode
import j0.h1_2
import j0.l0_2
import java.util.Arrays
import java.util.concurrent.Future
import x.t_2
import x.w1_2
import x.w2_2
import x.z0_2

class CameraStartListener(private val cameraProviderFuture: Future<*>,
                          private val useZeroRotation: Boolean,
                          private val viewFinder: PreviewView,
                          private val cameraFragment: CameraXController,
                          private val mode: CaptureMode,
                          private val activity: CameraActivity) : Runnable {

    override fun run() {
        // get() blocks until the future completes. The cast fails unless the result is an f_2.
        val cameraProvider = cameraProviderFuture.get() as f_2

        // display is null while the view is detached. Rotation is then null and the rotation keys
        // below are not set.
        val rotation = if (useZeroRotation) 0 else viewFinder.display?.rotation

        val preview: w1_2 = w1_2.b_2()
                .apply {
                    rotation?.let {
                        a.E(k_2.f, it)
                        a.E(k_2.g, it)
                    }
                    a.E(k_2.e, 0)
                }.c()

        val cameraSelector = t_2.c

        // Only one capture use case is built. The photo one is stored in cameraFragment.camera and
        // the video one in cameraFragment.cameraState.
        val capture: w2_2 = if (mode is CaptureMode.Photo) {
            val flashMode = mode.flashMode.mode
            z0_2.g_2()
                    .apply {
                        rotation?.let { a.E(k_2.f, it) }
                        a.E(k_2.e, 0)
                        a.E(i_2.A, flashMode)
                    }.c().also {
                        cameraFragment.camera = it
                    }
        } else {
            val quality = j0.v_2.b
            val fallbackQuality = j0.v_2.a
            j0.n_2.a
            val fallbackStrategy = j0.e_2(fallbackQuality, 1)
            p4.h_2.e(quality, "quality cannot be null")
            val contains = j0.v_2.h.contains(quality)
            p4.h_2.a("Invalid quality: $quality", contains)
            val qualitySelector = j0.w_2(Arrays.asList<j0.v_2>(quality), fallbackStrategy)
            val defaultFactory = l0_2.Z
            val outputConfigBuilder = j0.q_2.a()
            val videoSpec = outputConfigBuilder.a
                    ?: throw IllegalStateException("Property \"videoSpec\" has not been set")
            val videoSpecBuilder = videoSpec.f()
            videoSpecBuilder.c(qualitySelector)
            outputConfigBuilder.b(videoSpecBuilder.a())
            val recorder = l0_2(outputConfigBuilder.a(), defaultFactory, defaultFactory)
            h1_2.v
            val videoCaptureBuilder = h1_2.b_2(recorder)
            val videoCapture = h1_2<l0_2>(k0.a_2(androidx.camera.core.impl.n_2.A(videoCaptureBuilder.a)))
            cameraFragment.cameraState = videoCapture
            videoCapture
        }

        // Exceptions here are printed and reported, not rethrown, so the caller sees no failure.
        try {
            cameraProvider.b()
            val camera = cameraProvider.a(activity, cameraSelector, preview, capture)
            // The surface provider is attached only after the use cases are passed to
            // cameraProvider.a.
            preview.C(viewFinder.surfaceProvider)

            val cameraControl = camera.a()
            // A repeat run replaces any earlier touch listener on the view.
            viewFinder.setOnTouchListener(FocusTouchListener(cameraControl))
        } catch (e: Exception) {
            e.printStackTrace()
            cameraFragment.exceptionReporter.report(e)
        }
    }
}
