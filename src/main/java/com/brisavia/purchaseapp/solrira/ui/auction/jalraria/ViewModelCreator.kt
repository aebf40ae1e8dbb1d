/*
 * Resolves JalraRiaViewModel on demand. Each invoke asks ViewModelResolver for it in the store of
 * the owner returned by fragmentProvider, using the fragment's default creation extras, the scope
 * Delays gives for the fragment, and the parameters supplier.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import componentscope.Delays
import viewmodel.ViewModelResolver
import org.koin.core.parameter.ParametersHolder

class ViewModelCreator(
    private val fragment: Fragment,
    private val fragmentProvider: () -> ViewModelStoreOwner,
    private val paramsProvider: () -> ParametersHolder
) : () -> JalraRiaViewModel {
    override fun invoke(): JalraRiaViewModel {
        return ViewModelResolver.resolve(
            JalraRiaViewModel::class,
            fragmentProvider().viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            Delays.scopeOf(fragment),
            paramsProvider
        )
    }
}
