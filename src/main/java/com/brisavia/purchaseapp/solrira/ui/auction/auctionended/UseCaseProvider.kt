/*
 * Resolves an AuctionEndedUseCase from the scope looked up for the component on each call, passing
 * null for both extra arguments.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.AuctionEndedUseCase
import scope.ScopeLookup

class UseCaseProvider(val callbacks: ComponentCallbacks) : () -> AuctionEndedUseCase {
    override fun invoke(): AuctionEndedUseCase =
        ScopeLookup.scopeOf(callbacks).resolve(null, AuctionEndedUseCase::class, null)
}
