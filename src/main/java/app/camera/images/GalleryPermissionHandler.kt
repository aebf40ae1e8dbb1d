/*
 * Click handler that asks for read access to device media through the presenter's rxPermissions
 * and subscribes a CameraPermissionListener, built on the presenter, to the outcome of that
 * request.
 */
package app.camera.images

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.os.Build
import android.view.View
import com.brisavia.purchaseapp.featurecamera.CameraActivity

internal class GalleryPermissionHandler(private val activity: CameraActivity): (View) -> Unit {

    override fun invoke(view: View) {
        with(activity.presenter) {
            val isPhotoMode = activity.arguments.isPhoto
            // From Android 13 (TIRAMISU) reading media needs a type-specific permission: images in
            // photo mode, video otherwise; older versions ask for READ_EXTERNAL_STORAGE instead.
            val permission = rxPermissions
                .request(if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.TIRAMISU)
                    if (isPhotoMode) READ_MEDIA_IMAGES
                    else READ_MEDIA_VIDEO
                else READ_EXTERNAL_STORAGE)
            val listener = CameraPermissionListener(this)
            subscribeTo(permission, listener)
        }
    }
}
