/*
 * Sets the activity's toolbar title each time the navigation destination changes, using the
 * destination label as the translation key.
 */
package listeners

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity

internal class ToolbarTitleUpdater(
    private val activity: OverviewItemActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // A null label becomes the string "null" through the template. It is not skipped.
        activity.binding.toolbarTitle.applyTranslation("${destination.label}", null)
    }
}
