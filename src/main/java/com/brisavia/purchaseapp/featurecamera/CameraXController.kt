/*
 * Sets up CameraX for a camera activity and exposes photo and video capture as RxJava Singles.
 * bindPreview replaces the background executor, then hands setup to a CameraStartListener that
 * runs on the main thread once the process camera provider is ready. Capture work goes to task
 * objects built around this controller. The public fields hold the image capture, the video
 * capture and the active recording. stopRecording ends and clears the recording, and release shuts
 * the executor down.
 */
package com.brisavia.purchaseapp.featurecamera

import androidx.core.content.ContextCompat

import analytics2.AnalyticsDependencies
import app.media.MediaScanner
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import app.camera.images.CameraOperations
import app.camera.images.CameraStartListener
import app.camera.images.PhotoCaptureTask
import app.camera.images.VideoRecordingTask
import io.reactivex.Single
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CameraXController(
    val exceptionReporter: AnalyticsDependencies,
    val deviceGalleryManager: MediaScanner,
) : CameraOperations {

    /**
     * Set only in bindPreview, so every use here first checks isInitialized to avoid an
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraExecutor: ExecutorService
    var camera: ImageCapture? = null
    var cameraState: VideoCapture<Recorder>? = null
    var boundUseCase: Recording? = null

    override fun bindPreview(
        activity: CameraActivity,
        viewFinder: PreviewView,
        mode: CaptureMode,
        isFrontCamera: Boolean,
    ) {
        // Shutting down the previous executor before replacing it keeps repeated binds from
        // leaving idle threads behind.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The listener gets this controller and runs on the activity's main executor, so provider
        // setup happens on the main thread after the future completes.
        cameraProviderFuture.addListener(
            CameraStartListener(
                cameraProviderFuture = cameraProviderFuture,
                useZeroRotation = isFrontCamera,
                viewFinder = viewFinder,
                cameraFragment = this,
                mode = mode,
                activity = activity,
            ),
            ContextCompat.getMainExecutor(activity),
        )
    }

    /**
     * Single.create runs the task once per subscription, so nothing is captured until the returned
     * Single is subscribed.
     */
    override fun takePhoto(
        activity: CameraActivity,
        photoFile: File,
    ): Single<File> = Single.create(
        PhotoCaptureTask(
            owner = this,
            photoFile = photoFile,
            activity = activity,
        ),
    )

    override fun recordVideo(
        context: CameraActivity,
        videoFile: File,
    ): Single<File> = Single.create(
        VideoRecordingTask(
            owner = this,
            activity = context,
            videoFile = videoFile,
        ),
    )

    // Applies the given flash mode (0, 1 or 2) to the capture use case.
    override fun setZoomLevel(zoomRatio: Int) {
        // When camera is null, no value is checked, so even 5 is silently ignored. Otherwise 2
        // sets flashMode to 2 and 3 throws.
        camera?.let { cam ->
            when (zoomRatio) {
                // Only 0, 1 and 2 are accepted.
                0, 1, 2 -> cam.flashMode = zoomRatio
                else -> throw IllegalArgumentException("Invalid flash mode: $zoomRatio")
            }
        }
    }

    override fun stopRecording() {
        boundUseCase?.stop()
        // Clearing the reference makes a second stopRecording call a no-op.
        boundUseCase = null
    }

    override fun release() {
        // shutdown lets already queued tasks finish but accepts no new ones.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }
}
