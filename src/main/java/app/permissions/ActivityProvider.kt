package app.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The activity the location editor's view model asks about permissions (built by the editor for its activity).
 */
class ActivityProvider(val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
