package app.camera.images

import androidx.core.content.ContextCompat

import android.content.Context
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import db0.z2_2
import j0.l0_2
import java.io.File

/**
 * Starts a video recording with audio into [videoFile].
 *
 * A missing audio permission is passed to the emitter and to the exception reporter.
 *
 * @param owner The camera controller holding the video capture
 * @param activity Activity used as context and for the main executor
 * @param videoFile The target video file
 */
internal class VideoRecordingTask(
    private val owner: CameraXController,
    activity: CameraActivity,
    private val videoFile: File
) : lf0.u_2 {

    /**
     * The activity serves as the context for permission checks and for the main executor.
     */
    private val context: Context = activity

    override fun a(emitter: yf0.a_2.a_3) {
        // Does nothing when no camera state is set.
        owner.cameraState?.let {
            try {
                val cameraInfo = it.D()
                val optionsBuilder = j0.f_2.a_2()
                optionsBuilder.b()
                // Throws with this message when the file is null.
                p4.h_2.e(videoFile, "File can't be null.")
                optionsBuilder.b = videoFile
                val outputOptions = j0.p_2(optionsBuilder.a())
                val pendingRecording = j0.u_2(context, cameraInfo, outputOptions)
                // A result of -1 means RECORD_AUDIO is not granted, so recording stops before
                // starting.
                if (z2_2.c(pendingRecording.a, "android.permission.RECORD_AUDIO") == -1) {
                    throw SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.")
                }
                // Fails when the recorder reports no audio support.
                p4.h_2.f(
                    "The Recorder this recording is associated to doesn't support audio.",
                    (l0_2.i(pendingRecording.b_5.z_3) as j0.q_2).b().c() != 0
                )
                // Turns on audio for this recording.
                pendingRecording.f = true
                // The active recording is kept on the controller so stopRecording can end it
                // later.
                owner.activeRecording = pendingRecording.a(ContextCompat.getMainExecutor(context), VideoRecordEventListener(owner, videoFile, emitter))
            } catch (exception: SecurityException) {
                emitter.c(exception)
                owner.exceptionReporter(exception)
            }
        }
    }
}
