package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import scopes.ComponentScopes

/**
 * Resolves AdditionalInfoInteractor from the component's scope, without parameters or qualifier.
 */
class ResolveAuctionDependency(private val componentCallbacks: ComponentCallbacks) :
    Function0<AdditionalInfoInteractor> {
    override operator fun invoke(): AdditionalInfoInteractor {
        return ComponentScopes.scopeOf(componentCallbacks).resolve(null, AdditionalInfoInteractor::class, null)
    }
}
