/*
 * One click listener for two screens, picked by mode: 0 casts target to the filters fragment and
 * navigates up, and any other mode casts target to the image picker activity and opens settings.
 * The target must match the mode, or the cast throws.
 */
package app.filters.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersFragment
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity

class SettingsOrActionClickListener(
    private val target: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val fragment = target as EvaluationFiltersFragment
                fragment.navHostController?.navigateUp()
            }
            else -> {
                // Opens the system settings page of this app
                val activity = target as ImagePickerActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // With NO_HISTORY and EXCLUDE_FROM_RECENTS, the settings page opens in a new task,
                // is not kept once left and stays out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            }
        }
    }
}
