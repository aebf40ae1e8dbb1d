/*
 * Completes a save before Q once the media scanner has indexed the file: it reports the helper's
 * FileProvider URI and name as a single image, then clears the helper's capture state.
 */
package app.camera.ui

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.gallery.models.Image
import app.gallery.models.ImagePickerConfig

class MediaScanCallback(
    private val owner: CameraFileHelper,
    private val config: ImagePickerConfig,
    private val imageReadyListener: ImageReadyListener,
    context: AppCompatActivity
) : MediaScannerConnection.OnScanCompletedListener {

    private val context: Context

    init {
        this.context = context
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // The scanner's path and uri are ignored; the helper's own fields are read, so they must
        // not be cleared before the scan finishes.
        imageReadyListener.onImageReady(
            ArrayList(
                listOf(
                    Image(owner.capturedUri!!, owner.imageName!!, 0, config.appTitle!!)
                )
            )
        )
        owner.discardCapture(context)
    }
}
