/*
 * Gets a TranslationsWrapper from the component's Koin scope at each call, rather than through the
 * ScopeLookup used by the other providers here.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import lanvilia.TranslationsWrapper

class TranslationsProvider(val callbacks: ComponentCallbacks) : () -> TranslationsWrapper {
    /**
     * Koin marks getKoinScope as internal API, so the call needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TranslationsWrapper =
        callbacks.getKoinScope().get<TranslationsWrapper>()
}
