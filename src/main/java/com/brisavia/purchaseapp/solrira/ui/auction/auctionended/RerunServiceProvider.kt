package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.RerunService
import scope.ScopeLookup

/**
 * Looks up the component's scope and resolves a RerunService from it, passing no parameters, every
 * time it is called.
 */
class RerunServiceProvider(val callbacks: ComponentCallbacks) : () -> RerunService {
    override fun invoke(): RerunService =
        ScopeLookup.scopeOf(callbacks).resolve(null, RerunService::class, null)
}
