/*
 * Resolves DecreasePriceViewModel using the view model store from FragmentProvider, plus the
 * fragment's default creation extras and its Koin scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import androidx.fragment.app.Fragment
import koinscope.Delays
import viewmodel.ViewModelResolver

class ViewModelFactory(
    private val fragment: Fragment,
    private val provider: FragmentProvider,
) : () -> DecreasePriceViewModel {
    override fun invoke(): DecreasePriceViewModel {
        // The store owner comes through the provider, while the extras and scope come from the
        // fragment itself.
        val viewModelStore = provider().viewModelStore
        return ViewModelResolver.resolveViewModel(
            DecreasePriceViewModel::class,
            viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            Delays.getKoinScope(fragment),
            null,
        )
    }
}
