package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import auction.data.DateFormatProvider
import parameters.ParametersHolder
import auction3.AuctionPriceFormatter
import bid2.AuctionRunningPresenter
import scope.Scope2

/**
 * Presenter needs a price formatter and a date format provider from the scope; parameters are
 * ignored.
 */
object AuctionRunningPresenterFactory : (Scope2, ParametersHolder) -> AuctionRunningPresenter {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningPresenter {
        return AuctionRunningPresenter(
            scope.get(null, AuctionPriceFormatter::class, null) as AuctionPriceFormatter,
            (scope.get(null, DateFormatProvider::class, null) as DateFormatProvider)
        )
    }
}
