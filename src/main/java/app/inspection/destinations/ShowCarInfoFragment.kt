/*
 * Targets the car info screen, putting the inspection id as an Int and the user id as a Long into
 * a new Bundle on each read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowCarInfoFragment(
    val inspectionId: Int = 0,
    val userId: Long = 0,
) : NavigationDestination {
    override val destinationId: Int = R.id.show_car_info_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
        }
}
