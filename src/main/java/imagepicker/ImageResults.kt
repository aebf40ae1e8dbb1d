package imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import images.ImagesListener
import java.io.File

/**
 * Hands the camera screen's result (CameraActivity: the pictures' paths under "value", the gallery position and the
 * picture's key) to the listener: a picture for a gallery position is added there, others are added as picked images.
 * Other results and a cancelled camera are left alone.
 */
fun ImagesListener.handleImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode != CameraActivity.REQUEST_CODE || resultCode == Activity.RESULT_CANCELED || data == null) return
    val paths = data.getStringArrayListExtra("value") ?: return
    val hash = data.getStringExtra("parent_tk") ?: ""
    val position = data.getIntExtra("gallery_item_position", -1)
    if (position >= 0 && paths.size == 1) {
        onAddImage(hash, "", Uri.fromFile(File(paths.first())), position)
    } else {
        onImagesSelected(hash, paths)
    }
}
