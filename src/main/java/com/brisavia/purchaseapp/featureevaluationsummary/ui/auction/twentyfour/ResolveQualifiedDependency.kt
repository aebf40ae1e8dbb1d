/*
 * Supplier that fetches the InspectionSubmittedTracker from the scope that ComponentScopes ties to
 * the given component on each call, passing the AuctionArgsProvider as the first resolve argument
 * and no qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import app.android.ComponentScopes
import summary.InspectionSubmittedTracker

class ResolveQualifiedDependency(
    private val componentCallbacks: ComponentCallbacks,
    private val function: AuctionArgsProvider
) : Function0<InspectionSubmittedTracker> {
    override operator fun invoke(): InspectionSubmittedTracker {
        return ComponentScopes.scopeOf(componentCallbacks).resolve(function, InspectionSubmittedTracker::class, null)
    }
}
