/*
 * Main-activity navigation targets, each pairing a destination fragment ID with the action that
 * opens it, exposed through MainActivityNavigation.
 */
package app.navigation4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.models.MainActivityNavigation

enum class Destination(
    val id: Int,
    val direction: NavDirections
) : MainActivityNavigation {
    OnBoarding(
        R.id.onboarding_fragment,
        ActionOnlyNavDirections(R.id.open_onboarding_fragment),
    ),

    Login(
        R.id.login_fragment,
        ActionOnlyNavDirections(R.id.open_login_fragment),
    ),

    Main(
        R.id.main_host_fragment,
        ActionOnlyNavDirections(R.id.open_main_host_fragment)
    );

    override val destinationId: Int get() = id

    /**
     * Taken from the direction's action ID, so for Login this is the open_login_fragment action
     * ID.
     */
    override val navGraphResId: Int get() = direction.actionId
}
