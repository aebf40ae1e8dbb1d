/*
 * Dialog button handler that opens this app's details page in system settings, then finishes the
 * camera activity.
 */
package app.camera.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity

class CameraSettingsListener(private val activity: CameraActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        // navigate user to app settings
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI naming this app selects its own details page.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // These flags start settings in its own task and keep it out of the back stack and the
        // recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
        // The camera activity closes instead of waiting for the user to come back.
        activity.finish()
    }
}
