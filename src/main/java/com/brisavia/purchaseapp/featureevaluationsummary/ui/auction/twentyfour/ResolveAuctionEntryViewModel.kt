/*
 * Supplier that fetches the AuctionTranslator from the given component's Koin scope at each call,
 * with no qualifier or parameters; the opt-in is needed because getKoinScope is internal Koin API.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import ui.auction.AuctionTranslator

@OptIn(KoinInternalApi::class)
class ResolveAuctionEntryViewModel(private val componentCallbacks: ComponentCallbacks) :
    Function0<AuctionTranslator> {
    override operator fun invoke(): AuctionTranslator {
        return componentCallbacks.getKoinScope().get(AuctionTranslator::class, null, null)
    }
}
