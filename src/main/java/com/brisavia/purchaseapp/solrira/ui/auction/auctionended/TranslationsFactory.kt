/*
 * Wraps the scope's translations wrapper, resolved by class with no qualifier, in a translations
 * holder. The parameter holder is not used.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionended.TranslationsHolder
import app.inspection.ui.Scope2
import parameters.ParametersHolder
import lanvilia.TranslationsWrapper

object TranslationsFactory : (Scope2, ParametersHolder) -> TranslationsHolder {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): TranslationsHolder {
    val translationsWrapper: TranslationsWrapper = scope.get(clazz = TranslationsWrapper::class, qualifier = null)
    return TranslationsHolder(translationsWrapper = translationsWrapper)
  }
}
