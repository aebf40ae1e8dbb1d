package com.brisavia.purchaseapp.featurecamera

import androidx.core.content.ContextCompat

import analytics2.AnalyticsDependencies
import app.media.MediaScanner
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.camera.images.CameraOperations
import app.camera.images.CameraStartListener
import app.camera.images.PhotoCaptureTask
import app.camera.images.VideoRecordingTask
import j0.h1_2
import j0.l0_2
import j0.x0_2
import x.z0_2
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraXController(
    val exceptionReporter: AnalyticsDependencies,
    val deviceGalleryManager: MediaScanner,
) : CameraOperations {

    lateinit var cameraExecutor: ExecutorService
    var camera: z0_2? = null
    var cameraState: h1_2<l0_2>? = null
    var boundUseCase: x0_2? = null

    override fun bindPreview(
        activity: CameraActivity,
        viewFinder: PreviewView,
        mode: CaptureMode,
        isFrontCamera: Boolean,
    ) {
        // Each bind assigns a fresh single-thread executor, and release shuts down only the latest
        // one.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // Binding finishes in CameraStartListener once the provider future completes, not on
        // return from this method.
        cameraProviderFuture.addListener(
            CameraStartListener(
                cameraProviderFuture = cameraProviderFuture,
                isFrontCamera = isFrontCamera,
                viewFinder = viewFinder,
                cameraController = this,
                captureMode = mode,
                activity = activity,
            ),
            ContextCompat.getMainExecutor(activity),
        )
    }

    override fun takePhoto(
        activity: CameraActivity,
        photoFile: File,
    ) = yf0.a_2(
        PhotoCaptureTask(
            cameraController = this,
            photoFile = photoFile,
            activity = activity,
        ),
    )

    override fun recordVideo(
        context: CameraActivity,
        videoFile: File,
    ) = yf0.a_2(
        VideoRecordingTask(
            cameraController = this,
            cameraActivity = context,
            videoFile = videoFile,
        ),
    )

    // Applies the given flash mode (0, 1 or 2) to the capture use case.
    override fun setZoomLevel(zoomRatio: Int) {
        // Before a camera is bound this call does nothing, and an out-of-range value is not
        // checked either.
        camera?.let { cam ->
            when (zoomRatio) {
                // Only 0, 1 and 2 are accepted. The write and the cam.L() call share the lock on
                // cam.p, so other holders of that lock never see the new value without L() having
                // run.
                0, 1, 2 -> synchronized(cam.p) {
                    cam.r = zoomRatio
                    cam.L()
                }
                else -> throw IllegalArgumentException("Invalid flash mode: $zoomRatio")
            }
        }
    }

    override fun stopRecording() {
        boundUseCase?.c()
        // Clearing the field makes a second stopRecording call a no-op.
        boundUseCase = null
    }

    override fun release() {
        // The guard is needed because reading a lateinit property before assignment throws, and
        // release can be called before bindPreview has ever run.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }
}
