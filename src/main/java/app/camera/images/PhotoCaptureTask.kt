package app.camera.images

import androidx.core.content.ContextCompat

import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecamera.CameraXController
import java.io.File
import x.z0_2

/**
 * Holds two unrelated operations on the same three values:
 * - [a] takes a photo into a file and reports the result to the emitter.
 * - [c] stores the given entities through a repository.
 */
internal class PhotoCaptureTask(
    private val owner: Any,  // CameraXController for [a], r60.b_2 repository for [c]
    private val photoFile: Any,
    private val activity: Any
) : lf0.u_2, u60.a_2.a_3 {

    /**
     * Does nothing when the controller has no camera.
     */
    override fun a(emitter: yf0.a_2.a_3) {
        // The casts assume this object was built with the controller, a File and a CameraActivity.
        val controller = owner as CameraXController
        val file = photoFile as File
        val uiActivity = activity as CameraActivity
        val camera = controller.camera ?: return
        camera.K(
            z0_2.n_2(file),
            ContextCompat.getMainExecutor(uiActivity),
            PhotoSavedCallback(emitter, file)
        )
    }

    /**
     * The casts here assume the repository, an m60.s_2 and an m60.n_2 in the same three slots.
     */
    override fun c(): Any? {
        val repository = owner as r60.b_2
        val photoSizeInfo = photoFile as m60.s_2
        val analyticsSection = activity as m60.n_2
        // Stores the entity with its analytics section first, then passes it on with the value 1.
        repository.d.e1(photoSizeInfo, analyticsSection)
        repository.a.a(photoSizeInfo, 1)
        return null
    }
}
