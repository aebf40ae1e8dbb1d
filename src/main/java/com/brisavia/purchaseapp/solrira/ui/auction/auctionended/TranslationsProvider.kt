package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentCallbacks
import scope.ScopeLookup
import lanvilia.TranslationsWrapper

class TranslationsProvider(val callbacks: ComponentCallbacks) : () -> TranslationsWrapper {
    /**
     * Resolves the translations wrapper without parameters in the scope of the given component.
     */
    override fun invoke(): TranslationsWrapper =
        ScopeLookup.scopeOf(callbacks).resolve(null, TranslationsWrapper::class, null)
}
