package com.brisavia.purchaseapp.featurelocation.ui

import androidx.fragment.app.Fragment
import app.featurelocation.list.LocationItem
import app.location.LocationUpdateFragment
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import app.featurelocation.list.LocationTitleMapper
import app.model.contact.LocationBranch

/** The locations list's names that its row handlers call. */

/** The same row, marked as the default location or not. */
fun LocationItem.withDefaultFlag(isDefault: Boolean) = copy(isDefaultLocation = isDefault)

/** Opens the location editor sheet for the branch, as its launcher does. */
fun LocationUpdateFragment.Companion.show(parentFragment: Fragment, branchId: Int) =
    LocationUpdateFragment.LocationUpdateLauncher.show(parentFragment, branchId)

/** Reduces the command to the list's next state (the reducer calls the presenter back). */
fun LocationPresenter.render(command: LocationsCommand) {
    liveState.value = stateReducer.reduceCommand(command)
}

/** The row's phone and e-mail line. */
fun LocationTitleMapper.formatTitle(data: LocationBranch) = LocationTitleMapper.formatTitle(data)

/** The page's binding, or null while it has no view. */
fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()
