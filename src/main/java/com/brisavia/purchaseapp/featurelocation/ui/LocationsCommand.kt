/*
 * Commands that the fragment and its row handlers pass to LocationPresenter.render.
 */
package com.brisavia.purchaseapp.featurelocation.ui

sealed class LocationsCommand {
    object LoadLocations : LocationsCommand()
    data class SaveDefaultBranchId(val branchId: Int) : LocationsCommand()
}
