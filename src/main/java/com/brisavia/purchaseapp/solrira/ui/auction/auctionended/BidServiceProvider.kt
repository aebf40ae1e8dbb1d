/*
 * Resolves a BidService from the component's scope, passing an ArgsFieldProvider so the resolution
 * receives only the fragment's auction id.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import bid.BidService
import scope.ScopeLookup

class BidServiceProvider(
    val callbacks: ComponentCallbacks,
    val parameters: ArgsFieldProvider
) : () -> BidService {
    override fun invoke(): BidService =
        ScopeLookup.scopeOf(callbacks).resolve(parameters, BidService::class, null)
}
