package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import scopes.ComponentScopes
import ui.auction.AuctionTranslator

/**
 * Resolves the AuctionTranslator from the scope of the given component, with no parameters or
 * qualifier.
 */
class ResolveAuctionEntryViewModel(private val componentCallbacks: ComponentCallbacks) :
    Function0<AuctionTranslator> {
    override operator fun invoke(): AuctionTranslator {
        return ComponentScopes.scopeOf(componentCallbacks).resolve(null, AuctionTranslator::class, null)
    }
}
