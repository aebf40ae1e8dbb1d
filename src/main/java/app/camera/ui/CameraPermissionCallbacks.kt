/*
 * Reacts to each outcome of a permission check for the camera activity. Rationale and
 * first-request states both ask again for the given permissions under request code 1001, and a
 * grant calls activity.v(). A permanent denial shows a dialog whose buttons either close the
 * activity or open the app's system settings; the dialog is stored in activity.s before it is
 * shown.
 */
package app.camera.ui

import android.app.AlertDialog
import android.os.Build
import android.view.ContextThemeWrapper
import app.picker.PermissionHelper.PermissionCallback
import com.brisavia.inspectionapp.R
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity

class CameraPermissionCallbacks(
    private val activity: CameraActivity,
    private val permissions: Array<String>
) : PermissionCallback {

    override fun onShowRationale() {
        requestPermissions()
    }

    override fun onGranted() {
        activity.v()
    }

    override fun onFirstRequest() {
        requestPermissions()
    }

    override fun onPermanentlyDenied() {
        val alertDialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_Dialog)
        )

        alertDialogBuilder.setMessage(R.string.imagepicker_msg_no_external_storage_permission)

        alertDialogBuilder.setNegativeButton(
            R.string.imagepicker_action_cancel,
            CameraCancelListener(activity)
        )

        alertDialogBuilder.setPositiveButton(
            R.string.imagepicker_action_ok,
            CameraSettingsListener(activity)
        )

        val permissionDialog = alertDialogBuilder.create()
        activity.s = permissionDialog
        permissionDialog.show()
    }

    private fun requestPermissions() {
        // Activity.requestPermissions exists only from API 23; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, 1001)
        }
    }
}
