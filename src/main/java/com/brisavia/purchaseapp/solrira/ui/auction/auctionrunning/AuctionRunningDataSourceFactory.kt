package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import parameters.ParametersHolder
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningDataSource
import scope.Scope2
import lanvilia.TranslationsWrapper

/**
 * Builds the data source from the price formatter and translations, ignoring parameters.
 */
object AuctionRunningDataSourceFactory : (Scope2, ParametersHolder) -> AuctionRunningDataSource {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningDataSource {
        val instance0: Any? = scope.get(null, AuctionPriceFormatter::class, null)
        val instance1: Any? = scope.get(null, TranslationsWrapper::class, null)
        return AuctionRunningDataSource((instance0 as AuctionPriceFormatter), (instance1 as TranslationsWrapper))
    }
}
