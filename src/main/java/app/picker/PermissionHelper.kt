/*
 * Decides which of four callbacks to fire for a runtime permission. It checks the grant state,
 * then the rationale flag, then a first-ask marker kept in the "ImagePicker" shared preferences.
 * It only reports and never requests the permission itself, so the callback owner must make the
 * actual request.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat

object PermissionHelper {
    interface PermissionCallback {
        fun onGranted()
        fun onFirstRequest()
        fun onPermanentlyDenied()
        fun onShowRationale()
    }

    fun requestPermission(activity: Activity, permission: String, listener: PermissionCallback) {
        // Before API 23 permissions are granted at install, so the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        ) {
            listener.onGranted()
            return
        }

        val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

        if (shouldShow) {
            listener.onShowRationale()
        } else {
            // A stored true (or no entry) means the permission has not been asked for yet
            val prefs = activity.getSharedPreferences("ImagePicker", Context.MODE_PRIVATE)
            // The marker is cleared before onFirstRequest, so a later call with no grant and no
            // rationale reports onPermanentlyDenied.
            if (prefs.getBoolean(permission, true)) {
                prefs.edit().putBoolean(permission, false).apply()
                listener.onFirstRequest()
            } else {
                listener.onPermanentlyDenied()
            }
        }
    }
}
