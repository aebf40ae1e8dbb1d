/*
 * Feeds a CameraX image save into an RxJava Single. Success emits the file given at construction,
 * not anything read from the output results. Errors are printed and then forwarded.
 */
package app.camera.images

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import io.reactivex.SingleEmitter
import java.io.File

class ImageSaveCallback(private val emitter: SingleEmitter<File>,
                        private val file: File) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        emitter.onSuccess(file)
    }

    /**
     * The exception itself goes to emitter.onError.
     */
    override fun onError(exc: ImageCaptureException) {
        exc.printStackTrace()
        emitter.onError(exc)
    }
}
