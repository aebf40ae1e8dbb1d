/*
 * Builds an AuctionRunningDataSource for the Koin scope it is called with, passing it the price
 * formatter and translations wrapper found in that scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import org.koin.core.parameter.ParametersHolder
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningDataSource
import org.koin.core.scope.Scope as Scope2
import koinscope.get
import lanvilia.TranslationsWrapper

internal object AuctionRunningDataSourceFactory : (Scope2, ParametersHolder) -> AuctionRunningDataSource {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningDataSource {
        val instance0: Any? = scope.get(null, AuctionPriceFormatter::class, null)
        val instance1: Any? = scope.get(null, TranslationsWrapper::class, null)
        // Both lookups pass no qualifier, and each cast throws if the scope returns an object of
        // another type.
        return AuctionRunningDataSource((instance0 as AuctionPriceFormatter), (instance1 as TranslationsWrapper))
    }
}
