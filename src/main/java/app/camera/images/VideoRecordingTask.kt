package app.camera.images

import androidx.core.content.ContextCompat

import android.content.Context
import androidx.camera.video.FileOutputOptions
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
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
) : SingleOnSubscribe<File> {

    /**
     * The activity serves as the context for permission checks and for the main executor.
     */
    private val context: Context = activity

    @android.annotation.SuppressLint("MissingPermission")
    override fun subscribe(emitter: SingleEmitter<File>) {
        // Does nothing when no camera state is set.
        owner.cameraState?.let {
            try {
                val outputOptions = FileOutputOptions.Builder(videoFile).build()
                // withAudioEnabled throws a SecurityException when RECORD_AUDIO is not granted,
                // so recording stops before starting.
                val pendingRecording = it.output.prepareRecording(context, outputOptions)
                    .withAudioEnabled()
                // The active recording is kept on the controller so stopRecording can end it
                // later.
                owner.boundUseCase = pendingRecording.start(ContextCompat.getMainExecutor(context), VideoRecordConsumer(owner, videoFile, emitter))
            } catch (exception: SecurityException) {
                emitter.onError(exception)
                owner.exceptionReporter.report(exception)
            }
        }
    }
}
