package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

/**
 * The private constructor is the only way to set the flag, so every instance built from outside
 * carries isDalteNixFlow = true under the same key as ShowPiCarInfoFragment.
 */
data class ShowPiCarInfoFragmentWithoutBackNavigation private constructor(
    val isDalteNixFlow: Boolean,
    val inspectionId: Int,
    val userId: Long
) : NavigationDestination {

    // This destination is only used for the manual VIN flow.
    constructor(inspectionId: Int, userId: Long) : this(true, inspectionId, userId)

    override val destinationId: Int = R.id.show_pi_car_info_fragment_without_back_navigation

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
            putBoolean("isDalteNixFlow", isDalteNixFlow)
        }
}
