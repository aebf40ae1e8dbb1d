/*
 * Supplies the CarEvaluationsViewModel for a fragment. Each invocation gathers a view model store,
 * creation extras and a scope, then hands all of them to ViewModelResolver.resolve for the
 * CarEvaluationsViewModel class.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.fragment.app.Fragment
import app.bundle.BundleFactory
import app.util.Delays
import app.viewmodel.ViewModelResolver
import damage.savedstate.SavedStateMapper

class ViewModelProducer(
    private val resolver: Fragment,
    private val provider: BundleFactory,
    private val repository: FragmentProvider,
) : () -> CarEvaluationsViewModel {
    override fun invoke(): CarEvaluationsViewModel {
        // The store comes from repository rather than from resolver, so the owner that repository
        // returns decides which store holds the view model.
        val viewModelStore = repository().viewModelStore
        // Falls back to the fragment's default extras when the bundle yields none
        val extras = SavedStateMapper.toSavedState(provider(), resolver)
            ?: resolver.defaultViewModelCreationExtras
        val scope = Delays
            .scopeFor(resolver)
        return ViewModelResolver
            .resolve(CarEvaluationsViewModel::class,
                viewModelStore,
                extras,
                null,
                scope,
                null)
    }
}
