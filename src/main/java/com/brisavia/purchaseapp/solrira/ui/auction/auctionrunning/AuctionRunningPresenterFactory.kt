/*
 * Builds an AuctionRunningPresenter from the price formatter and date format provider in the given
 * Koin scope, using typed lookups so no casts are needed.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import auction.data.DateFormatProvider
import org.koin.core.parameter.ParametersHolder
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningPresenter
import org.koin.core.scope.Scope as Scope2
import koinscope.get

object AuctionRunningPresenterFactory : (Scope2, ParametersHolder) -> AuctionRunningPresenter {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningPresenter {
        // Arguments follow the constructor's order: formatter first, then date format provider.
        return AuctionRunningPresenter(
            scope.get<AuctionPriceFormatter>(null, AuctionPriceFormatter::class, null),
            scope.get<DateFormatProvider>(null, DateFormatProvider::class, null)
        )
    }
}
