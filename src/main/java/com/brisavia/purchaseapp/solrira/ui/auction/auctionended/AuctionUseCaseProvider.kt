package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.AuctionUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AuctionUseCaseProvider(val callbacks: ComponentCallbacks) : () -> AuctionUseCase {
    /**
     * Resolves without parameters in the scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuctionUseCase =
        callbacks.getKoinScope().get<AuctionUseCase>()
}
