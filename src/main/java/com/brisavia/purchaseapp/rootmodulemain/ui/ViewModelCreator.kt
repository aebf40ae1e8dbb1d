/*
 * Resolves RootMainViewModel on demand. The view model is kept in the store of the owner that
 * parentComponent returns, while the creation extras and the container both come from fragment.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import injection.Delays
import viewmodel.ViewModelResolver

class ViewModelCreator(
    val fragment: Fragment,
    parentComponent: FragmentProvider,
) : Function0<RootMainViewModel> {
    /**
     * This is typed as a ViewModelStoreOwner supplier. The Fragment behind FragmentProvider acts
     * as that owner, so the store may belong to a different fragment than the one giving the
     * extras.
     */
    val parentComponent: Function0<ViewModelStoreOwner> = parentComponent

    override fun invoke(): RootMainViewModel {
        val viewModelStore = parentComponent().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = Delays.koinOf(fragment)
        return ViewModelResolver.resolve(RootMainViewModel::class, viewModelStore, extras, null, scope, null)
    }
}
