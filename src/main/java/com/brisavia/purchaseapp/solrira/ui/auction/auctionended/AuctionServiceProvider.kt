/*
 * Resolves an AuctionService from the scope looked up for the given component on each call,
 * passing the AuctionParametersProvider as its parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.AuctionService
import scope.ScopeLookup

class AuctionServiceProvider(
    val callbacks: ComponentCallbacks,
    val parameters: AuctionParametersProvider
) : () -> AuctionService {
    override fun invoke(): AuctionService =
        ScopeLookup.scopeOf(callbacks).resolve(parameters, AuctionService::class, null)
}
