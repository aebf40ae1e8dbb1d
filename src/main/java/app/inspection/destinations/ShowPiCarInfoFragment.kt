/*
 * Targets the PI car info screen with an inspection id, a user id and the isDalteNixFlow flag.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowPiCarInfoFragment private constructor(
    val isDalteNixFlow: Boolean,
    val inspectionId: Int,
    val userId: Long
) : NavigationDestination {

    /**
     * The public constructor takes the flag last and passes it first to the private primary
     * constructor.
     */
    constructor(inspectionId: Int, userId: Long, isDalteNixFlow: Boolean) :
        this(isDalteNixFlow, inspectionId, userId)

    override val destinationId: Int
        get() = R.id.show_pi_car_info_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
            putBoolean("isDalteNixFlow", isDalteNixFlow)
        }

}
