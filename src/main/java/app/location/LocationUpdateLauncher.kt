package app.location

import androidx.fragment.app.Fragment

/**
 * Opens the location editor sheet for a branch (LocationUpdateFragment.LocationUpdateLauncher.show); the licence plate
 * page asks for it through this name.
 */
object LocationUpdateLauncher {
    fun show(parentFragment: Fragment, branchId: Int) = LocationUpdateFragment.LocationUpdateLauncher.show(parentFragment, branchId)
}
