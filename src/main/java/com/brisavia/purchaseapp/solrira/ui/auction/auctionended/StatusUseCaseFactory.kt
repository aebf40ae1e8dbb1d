/*
 * Wraps the scope's status formatter, resolved by class without a qualifier, in a price holder.
 * The parameter holder is never read, so the result depends only on what the scope provides.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionstatus.AuctionEndedStatusFormatter
import auctionended.AuctionEndedPriceHolder
import app.inspection.ui.Scope2
import parameters.ParametersHolder

object StatusUseCaseFactory : (Scope2, ParametersHolder) -> AuctionEndedPriceHolder {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): AuctionEndedPriceHolder {
    val auctionEndedStatusFormatter: AuctionEndedStatusFormatter = scope.get(clazz = AuctionEndedStatusFormatter::class, qualifier = null)
    return AuctionEndedPriceHolder(auctionEndedPriceBinder = auctionEndedStatusFormatter)
  }
}
