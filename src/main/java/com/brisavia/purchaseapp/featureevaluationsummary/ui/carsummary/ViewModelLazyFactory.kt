package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the [CarSummaryViewModel] for the given fragment, falling back to the fragment's
 * default creation extras when the state bundle yields none.
 */
@OptIn(KoinInternalApi::class)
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
        val extras = stateProducer.invoke()?.toExtras(fragment)
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The two nulls are passed to the same parameters in every call here.
        return resolveViewModel(CarSummaryViewModel::class, viewModelStore, null, extras, null, scope, null)
    }
}
