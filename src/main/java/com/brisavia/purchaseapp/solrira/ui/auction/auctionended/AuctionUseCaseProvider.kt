/*
 * Resolves an AuctionUseCase from the scope looked up for the component on each call, without any
 * parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.AuctionUseCase
import scope.ScopeLookup

class AuctionUseCaseProvider(val callbacks: ComponentCallbacks) : () -> AuctionUseCase {
    override fun invoke(): AuctionUseCase =
        ScopeLookup.scopeOf(callbacks).resolve(null, AuctionUseCase::class, null)
}
