package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.RerunService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class RerunServiceProvider(val callbacks: ComponentCallbacks) : () -> RerunService {
    /**
     * Resolves without parameters in the scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): RerunService =
        callbacks.getKoinScope().get<RerunService>()
}
