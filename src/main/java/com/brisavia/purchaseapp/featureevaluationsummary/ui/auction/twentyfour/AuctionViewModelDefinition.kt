/*
 * Factory that builds AuctionPriceViews from a PriceFormatter and a ConnectivityChecker, both
 * taken from the scope with no qualifier or parameters, and ignores the passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import app.pricing3.PriceFormatter
import app.util3.ConnectivityChecker
import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ui.auction.AuctionPriceViews

object AuctionViewModelDefinition : Function2<DependencyScope, DependencyParameters, AuctionPriceViews> {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): AuctionPriceViews {
        return AuctionPriceViews(scope.get(PriceFormatter::class, null, null), scope.get(ConnectivityChecker::class, null, null))
    }
}
