/*
 * Resolves the AuctionRunningViewModel through Koin, keeping it in the view-model store of the
 * owner fragment and building it with the given fragment's default creation extras and Koin scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import androidx.fragment.app.Fragment
import extensions.Delays
import extensions.koinScope
import kotlin.reflect.KClass
import scope.Scope2
import viewmodel.ViewModelResolver

class AuctionRunningFragmentViewModelProvider(private val fragment: Fragment, private val ownerProvider: AuctionRunningFragmentOwnerProvider) :
    () -> AuctionRunningViewModel {
    override fun invoke(): AuctionRunningViewModel {
        // The store comes from the owner provider, not from fragment, so the two can be different
        // fragments if the provider wraps another one.
        val viewModelStore = ownerProvider().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope: Scope2 = Delays.koinScope(fragment)
        val clazz: KClass<AuctionRunningViewModel> = AuctionRunningViewModel::class
        return ViewModelResolver.resolveViewModel(
            clazz,
            viewModelStore,
            extras,
            null,
            scope,
            null
        )
    }
}
