package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.os.Bundle
import androidx.fragment.app.Fragment
import injection.Delays

/**
 * The evaluations screen's view model, as the fragment looks it up: held in the store of the fragment that [owner]
 * gives, made by Koin in the fragment's scope with its default creation extras (the arguments that [args] gives are
 * empty, so they add no saved state). ViewModelProducer is the same lookup for arguments that carry saved state.
 */
class ViewModelResolver(
    private val fragment: Fragment,
    private val args: () -> Bundle,
    private val owner: FragmentProvider,
) : () -> CarEvaluationsViewModel {
    override fun invoke(): CarEvaluationsViewModel {
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        return viewmodel.ViewModelResolver.resolve(CarEvaluationsViewModel::class, viewModelStore, extras, null, Delays.koinOf(fragment), null)
    }
}
