package com.brisavia.purchaseapp.featurelocation.ui

import app.location.LocationUpdateFragment

class BranchClickHandler(
    private val fragment: LocationsFragment,
) : (Int) -> Unit {
    /**
     * The id is the branch id passed from the adapter's edit callback.
     */
    override fun invoke(id: Int) {
        // Open the location update screen for the given branch.
        LocationUpdateFragment.show(fragment, id)
    }
}
