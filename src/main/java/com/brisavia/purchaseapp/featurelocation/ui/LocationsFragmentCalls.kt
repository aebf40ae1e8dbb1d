package com.brisavia.purchaseapp.featurelocation.ui

import androidx.fragment.app.Fragment
import app.featurelocation.list.LocationItem
import app.location.LocationUpdateFragment

/** The locations list's names that its row handlers call. */

/** The same row, marked as the default location or not. */
fun LocationItem.withDefaultFlag(isDefault: Boolean) = copy(isDefaultLocation = isDefault)

/** Opens the location editor sheet for the branch, as its launcher does. */
fun LocationUpdateFragment.Companion.show(parentFragment: Fragment, branchId: Int) =
    LocationUpdateFragment.LocationUpdateLauncher.show(parentFragment, branchId)
