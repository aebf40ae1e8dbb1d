/*
 * Captures one photo into a given file when an RxJava Single is subscribed. The callback runs on
 * the activity's main thread through an ImageSaveCallback built from the emitter and the file.
 */
package app.camera.images

import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat

import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File

/**
 * Takes a photo into a file and reports the result to the emitter.
 */
internal class PhotoCaptureTask(
    private val owner: CameraXController,
    private val photoFile: File,
    private val activity: CameraActivity
) : SingleOnSubscribe<File> {

    override fun subscribe(emitter: SingleEmitter<File>) {
        val controller = owner
        val file = photoFile
        val uiActivity = activity
        // When controller.camera is null it returns without calling the emitter, so the Single
        // stays pending.
        val camera = controller.camera ?: return
        camera.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(uiActivity),
            ImageSaveCallback(emitter, file)
        )
    }
}
