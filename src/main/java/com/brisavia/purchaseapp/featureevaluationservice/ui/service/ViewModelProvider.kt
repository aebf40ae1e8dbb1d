/*
 * Resolves ServiceViewModel from the view-model store of the owner that ownerProducer returns,
 * using creation extras from the bundle state and the fragment's component scope.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import androidx.fragment.app.Fragment
import app.android.ComponentScopes
import app.bundle.BundleFactory
import app.bundle.toExtras
import app.state.BundleState
import app.viewmodel.ViewModelResolver

class ViewModelProvider(
    private val fragment: Fragment,
    private val state: BundleState,
    private val ownerProducer: FragmentProvider,
) : () -> ServiceViewModel {
    override fun invoke(): ServiceViewModel {
        // The store comes from ownerProducer, so the view model is kept with that owner and not
        // with any single call.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's own extras when the state yields none.
        val extras = BundleFactory.toExtras(state(), fragment) ?: fragment.defaultViewModelCreationExtras
        val scope = ComponentScopes.scopeOf(fragment)
        return ViewModelResolver.resolve(ServiceViewModel::class, viewModelStore, extras, null, scope, null)
    }
}
