package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Resolves the [CarSummaryViewModel] for the given fragment, falling back to the fragment's
 * default creation extras when the state bundle yields none.
 */
class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val stateProducer: () -> Bundle?,
    private val ownerProducer: FragmentProvider,
) : () -> Any? {
    override fun invoke(): Any? {
        // The store comes from the owner producer, not from the fragment parameter, though both
        // are the same object here.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Default creation extras are used only when the state-based lookup returns null.
        val extras = ji0.a_2.a(stateProducer.invoke(), fragment)
            ?: fragment.defaultViewModelCreationExtras
        val scope = k1.o_2.d(fragment)
        // The two nulls are passed to the same parameters in every call here.
        return ii0.a_2.b(CarSummaryViewModel::class, viewModelStore, extras, null, scope, null)
    }
}
