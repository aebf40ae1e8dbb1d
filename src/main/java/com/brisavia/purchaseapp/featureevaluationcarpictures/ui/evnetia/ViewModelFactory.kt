/*
 * Creates or fetches the EvneTiaViewModel in the store of the fragment that storeProvider wraps,
 * using the given fragment's Koin scope and saved-state extras.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import bundleextras.savedState
import app.bundle.BundleFactory
import componentscope.scope
import viewmodelresolver.viewModel

internal class ViewModelFactory(
    private val fragment: Fragment,
    private val bundleFactory: BundleFactory,
    private val storeProvider: FragmentProvider,
) : () -> EvneTiaViewModel {

    override fun invoke(): EvneTiaViewModel {
        // Fragment implements ViewModelStoreOwner, so the cast holds; the model lives as long as
        // that fragment's store, which may belong to a different fragment than the one passed in.
        val owner = storeProvider.invoke() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default extras when the bundle yields none
        val extras = bundleFactory.invoke().savedState(fragment) ?: fragment.defaultViewModelCreationExtras
        return viewModel(EvneTiaViewModel::class, viewModelStore, extras, null, fragment.scope(), null)
    }
}
