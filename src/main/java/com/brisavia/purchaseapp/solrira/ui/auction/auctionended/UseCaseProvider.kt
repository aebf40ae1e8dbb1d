package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import auction.AuctionEndedUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class UseCaseProvider(val callbacks: ComponentCallbacks) : () -> AuctionEndedUseCase {
    /**
     * Resolves without parameters in the scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuctionEndedUseCase =
        callbacks.getKoinScope().get<AuctionEndedUseCase>()
}
