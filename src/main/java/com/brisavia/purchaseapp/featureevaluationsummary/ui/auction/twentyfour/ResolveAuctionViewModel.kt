/*
 * Supplier that fetches the AuctionPriceViews from the given component's Koin scope at each call,
 * with no qualifier or parameters; getKoinScope is internal Koin API, which the opt-in allows.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import ui.auction.AuctionPriceViews

@OptIn(KoinInternalApi::class)
class ResolveAuctionViewModel(private val componentCallbacks: ComponentCallbacks) :
    Function0<AuctionPriceViews> {
    override operator fun invoke(): AuctionPriceViews {
        return componentCallbacks.getKoinScope().get(AuctionPriceViews::class, null, null)
    }
}
