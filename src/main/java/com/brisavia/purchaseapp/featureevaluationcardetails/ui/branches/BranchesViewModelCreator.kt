package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import androidx.fragment.app.Fragment
import app.bundle.BundleFactory
import damage.savedstate.SavedStateMapper
import scopes.ScopeLookup
import viewmodel.ViewModelResolver

/**
 * Resolves the branches view model in the fragment's scope, falling back to the fragment's
 * default creation extras when the bundle provides none.
 */
class BranchesViewModelCreator(
    private val fragment: Fragment,
    private val bundleFactory: BundleFactory,
    private val storeProducer: FragmentProvider
) : () -> BranchesViewModel {
    override fun invoke(): BranchesViewModel {
        // The store comes from the provider, not from the fragment field, so the two may differ.
        val viewModelStore = storeProducer().viewModelStore
        val extras = with(SavedStateMapper) { bundleFactory().toSavedState(fragment) }
            ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeLookup.scopeOf(fragment)
        // Resolves from the fragment's store, so repeated calls return the same instance while the
        // fragment's store is alive.
        return ViewModelResolver.resolve(BranchesViewModel::class, viewModelStore, extras, null, scope, null)
    }

}
