package com.brisavia.purchaseapp.featurelocation.ui

import app.featurelocation.list.LocationItem

class BranchSelectionHandler(private val fragment: LocationsFragment) : (Int, Int) -> Unit {
    /**
     * index must be a valid position in adapter.locations, otherwise the list access throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int, branchId: Int) {
        // Save the branch id as the default branch id.
        fragment.viewModel.render(LocationsCommand.SaveDefaultBranchId(branchId))

        // Clear the default flag on every item, then set it on the selected one.
        val previousList = fragment.adapter.locations
        // The list is updated at once, before the save result is known, so a failed save still
        // shows the new default.
        val updatedList = previousList.map { locationItem: LocationItem ->
            locationItem.withDefaultFlag(false)
        }.toMutableList()
        // Exactly one item is marked default, e.g. choosing index 2 of 4 leaves indices 0, 1 and 3
        // false.
        updatedList[index] = previousList[index].withDefaultFlag(true)
        fragment.adapter.locations = updatedList
        fragment.adapter.notifyDataSetChanged()
    }
}
