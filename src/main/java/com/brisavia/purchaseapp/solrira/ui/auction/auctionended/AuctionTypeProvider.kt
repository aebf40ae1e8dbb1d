package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import rerun.AuctionTypeResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AuctionTypeProvider(val callbacks: ComponentCallbacks) : () -> AuctionTypeResolver {
    /**
     * Resolves without parameters in the scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuctionTypeResolver =
        callbacks.getKoinScope().get<AuctionTypeResolver>()
}
