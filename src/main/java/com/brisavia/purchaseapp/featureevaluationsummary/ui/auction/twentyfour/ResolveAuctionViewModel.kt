package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import scopes.ComponentScopes
import ui.auction.AuctionPriceViews

/**
 * Resolves AuctionPriceViews from the scope of the given component, with no parameters or
 * qualifier.
 */
class ResolveAuctionViewModel(private val componentCallbacks: ComponentCallbacks) :
    Function0<AuctionPriceViews> {
    override operator fun invoke(): AuctionPriceViews {
        return ComponentScopes.scopeOf(componentCallbacks).resolve(null, AuctionPriceViews::class, null)
    }
}
