/*
 * Copies each new navigation destination's label into the title of the activity's header state, so
 * the header follows navigation.
 */
package overview.item.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import overview.header.OverviewHeaderState

class NavigationDestinationListener(
    private val activity: OverviewItemActivityPi
) : OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        (activity.binding.get() as OverviewHeaderState?)
            ?.title
            ?.setValue(destination.label.toString(), null)
    }

}
