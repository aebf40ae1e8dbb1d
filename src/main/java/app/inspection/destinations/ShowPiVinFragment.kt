/*
 * Targets the PI VIN screen, passing a branch id, a user id and a license plate flag in a fresh
 * Bundle on every read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

/**
 * The flag defaults to false when it is omitted.
 */
data class ShowPiVinFragment(
    val branchId: Int = 0,
    val userId: Long = 0,
    val licensePlateEnabled: Boolean = false,
) : NavigationDestination {
    override val destinationId: Int = R.id.show_pi_vin_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("branchId", branchId)
            putLong("userId", userId)
            putBoolean("licensePlateEnabled", licensePlateEnabled)
        }
}
