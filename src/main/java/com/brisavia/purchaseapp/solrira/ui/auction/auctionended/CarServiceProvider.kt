package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.CarService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class CarServiceProvider(val callbacks: ComponentCallbacks) : () -> CarService {
    /**
     * Resolves without parameters in the scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CarService =
        callbacks.getKoinScope().get<CarService>()
}
