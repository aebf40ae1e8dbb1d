package app.location

import androidx.fragment.app.Fragment

/**
 * Opens the location editor for a branch, as LocationUpdateFragment.LocationUpdateLauncher.show does. That fragment and
 * its view model are not in the build yet (the location classes wait on other parts, see README), so until it comes in
 * nothing is shown; the licence plate page asks for it through this name.
 */
object LocationUpdateLauncher {
    @Suppress("UNUSED_PARAMETER")
    fun show(parentFragment: Fragment, branchId: Int) {
    }
}
