/*
 * Resolves a CarService from the scope looked up for the component on each call, passing no
 * parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.CarService
import scope.ScopeLookup

class CarServiceProvider(val callbacks: ComponentCallbacks) : () -> CarService {
    override fun invoke(): CarService =
        ScopeLookup.scopeOf(callbacks).resolve(null, CarService::class, null)
}
