/*
 * Resolves an AuctionTypeResolver from the scope looked up for the component on each call, passing
 * null for both the parameters and the last argument.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import rerun.AuctionTypeResolver
import scope.ScopeLookup

class AuctionTypeProvider(val callbacks: ComponentCallbacks) : () -> AuctionTypeResolver {
    override fun invoke(): AuctionTypeResolver =
        ScopeLookup.scopeOf(callbacks).resolve(null, AuctionTypeResolver::class, null)
}
