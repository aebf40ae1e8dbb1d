/*
 * Handles the camera app's result: on RESULT_OK, saveCapturedImage is called on activity.r with a
 * `CameraActivity$a` listener, and any other result code, including a cancel, passes an empty list
 * to activity.w.
 */
package app.camera.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity
import com.nguyenhoanglam.imagepicker.ui.camera.`CameraActivity$a`

class CameraResultListener(private val activity: CameraActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.r.saveCapturedImage(
                context = activity,
                config = activity.config,
                imageReadyListener = `CameraActivity$a`(activity)
            )
        } else {
            activity.w(ArrayList())
        }
    }
}
