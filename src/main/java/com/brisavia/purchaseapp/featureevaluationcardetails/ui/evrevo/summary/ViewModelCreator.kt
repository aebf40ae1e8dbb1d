/*
 * Supplies an EvreVoViewModel on demand: each invoke reads the store owner and argument bundle
 * from its lambdas, then asks Koin to find or create the view model in that store using the
 * fragment's scope.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.daltenix.EvreVoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel

// Resolves the view model from the fragment's Koin scope, falling back to the default creation extras.
class ViewModelCreator(
    private val fragment: Fragment,
    private val bundleFactory: () -> Bundle,
    private val fragmentProvider: () -> ViewModelStoreOwner
) : () -> EvreVoViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): EvreVoViewModel {
        // Whichever owner the lambda returns at call time decides which store holds the view
        // model.
        val viewModelStore = fragmentProvider.invoke().viewModelStore
        val extras = bundleFactory.invoke().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
        // With no qualifier or parameters, Koin resolves by type within the fragment's scope.
        return resolveViewModel(
            EvreVoViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null,
        )
    }
}
