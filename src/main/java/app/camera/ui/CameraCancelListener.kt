/*
 * Dialog button handler that finishes the camera activity, whatever dialog or button index
 * triggered it.
 */
package app.camera.ui

import android.content.DialogInterface
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity

class CameraCancelListener(private val activity: CameraActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }

}
