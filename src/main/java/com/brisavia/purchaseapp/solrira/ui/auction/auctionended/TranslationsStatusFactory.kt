/*
 * Builds the car details confirm factory from two scope dependencies fetched by class without
 * qualifiers. The status formatter is passed as its price binder, and the translations wrapper is
 * passed as is. The parameter holder is not read, so the result depends only on the scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionstatus.AuctionEndedStatusFormatter
import auctionsupport.CarDetailsConfirmFactory
import app.inspection.ui.Scope2
import parameters.ParametersHolder
import lanvilia.TranslationsWrapper

object TranslationsStatusFactory : (Scope2, ParametersHolder) -> CarDetailsConfirmFactory {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): CarDetailsConfirmFactory {
    val auctionEndedStatusFormatter: AuctionEndedStatusFormatter = scope.get(clazz = AuctionEndedStatusFormatter::class, qualifier = null)
    val translationsWrapper: TranslationsWrapper = scope.get(clazz = TranslationsWrapper::class, qualifier = null)
    return CarDetailsConfirmFactory(
      auctionEndedPriceBinder = auctionEndedStatusFormatter,
      translationsWrapper = translationsWrapper,
    )
  }
}
